package elrotec;

import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws formula text on the Graphics of the current paint, in that Graphics' own font and colour,
 * with the indices in a smaller font.
 */
class Stringer2 {
  private static Graphics graphics;

  static void setGraphics(Graphics g) {
    graphics = g;
  }

  static void drawString(String text, int x, int y) {
    Font font = graphics.getFont();
    TemplateUM.drawFormula(graphics, text, x, y, font, font.deriveFont(font.getSize2D() * 0.7f));
  }
}
