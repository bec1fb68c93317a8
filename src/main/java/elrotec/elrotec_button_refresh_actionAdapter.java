/*
 * Forwards each action event it receives, unchanged, to button_refresh_actionPerformed on the
 * elrotec_2 instance supplied at construction.
 */
package elrotec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class elrotec_button_refresh_actionAdapter implements ActionListener {
  elrotec_2 adaptee;
  elrotec_button_refresh_actionAdapter(elrotec_2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.button_refresh_actionPerformed(e);
  }
}
