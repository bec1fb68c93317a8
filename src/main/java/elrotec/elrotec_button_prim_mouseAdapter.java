/*
 * Keeps an elrotec_2 reference but overrides no callbacks, so mouse events do nothing.
 */
package elrotec;

class elrotec_button_prim_mouseAdapter extends java.awt.event.MouseAdapter {
  elrotec_2 adaptee;
  elrotec_button_prim_mouseAdapter(elrotec_2 adaptee) {
    this.adaptee = adaptee;
  }
}
