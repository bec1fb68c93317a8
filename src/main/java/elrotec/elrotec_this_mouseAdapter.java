/*
 * Keeps an elrotec_2 reference but overrides no callbacks, so mouse events do nothing.
 */
package elrotec;

class elrotec_this_mouseAdapter extends java.awt.event.MouseAdapter {
  elrotec_2 adaptee;
  elrotec_this_mouseAdapter(elrotec_2 adaptee) {
    this.adaptee = adaptee;
  }
}
