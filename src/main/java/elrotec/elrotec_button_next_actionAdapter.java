/*
 * Forwards each action event it receives, unchanged, to button_next_actionPerformed on the
 * elrotec_2 instance supplied at construction.
 */
package elrotec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class elrotec_button_next_actionAdapter implements ActionListener {
  elrotec_2 adaptee;
  elrotec_button_next_actionAdapter(elrotec_2 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.button_next_actionPerformed(e);
  }
}
