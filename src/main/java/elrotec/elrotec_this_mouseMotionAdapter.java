/*
 * Sends mouse drag events to this_mouseDragged on the given elrotec_2; plain moves use
 * MouseMotionAdapter's empty default.
 */
package elrotec;

import java.awt.event.MouseEvent;

class elrotec_this_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  elrotec_2 adaptee;
  elrotec_this_mouseMotionAdapter(elrotec_2 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.this_mouseDragged(e);
  }
}
