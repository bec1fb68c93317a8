/*
 * Draws a subscripted and a superscripted formula through Stringer2, white on black, and measures
 * the lit pixels. The index must sit below or above the baseline, and the line must be no wider
 * than its glyphs, so no _, ^ or brace is drawn. The first Graphics must also keep its original
 * font afterwards.
 */
package elrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class TemplateUMTest {

  // the bounds of what is drawn (non-black) from column x on
  private static Rectangle ink(BufferedImage image, int x) {
    // Unions one-pixel rectangles for every lit pixel; stays null when nothing is lit from column
    // x on.
    Rectangle bounds = null;
    for (int i = x; i < image.getWidth(); i++) {
      for (int j = 0; j < image.getHeight(); j++) {
        // The mask drops the alpha byte so that the black background compares as 0.
        if ((image.getRGB(i, j) & 0xffffff) != 0) {
          Rectangle pixel = new Rectangle(i, j, 1, 1);
          bounds = bounds == null ? pixel : bounds.union(pixel);
        }
      }
    }
    return bounds;
  }

  @Test
  public void indicesAreLoweredAndRaisedWithoutMarkers() {
    Font font = new Font("Dialog", Font.BOLD, 14);
    BufferedImage sub = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
    BufferedImage sup = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
    Graphics g = sub.createGraphics();
    g.setFont(font);
    g.setColor(Color.white);
    Stringer2.setGraphics(g);
    Stringer2.drawString("x_{1}+", 10, 30);
    // drawFormula's final drawPart sets the caller's font back.
    assertEquals(font, g.getFont());
    Graphics h = sup.createGraphics();
    h.setFont(font);
    h.setColor(Color.white);
    Stringer2.setGraphics(h);
    Stringer2.drawString("x^{T}", 10, 30);

    // The index starts right after the base "x" drawn at x = 10. Its baseline is shifted by 14 / 4
    // = 3 to y = 33 for _, or by -14 / 2 = -7 to y = 23 for ^.
    int x = 10 + g.getFontMetrics().stringWidth("x");
    Font index = font.deriveFont(font.getSize2D() * 0.7f);
    // The "1" on baseline 33 lights rows down to at least 32.
    assertTrue("subscript below the baseline", ink(sub, x).getMaxY() > 31);
    // The "T" on baseline 23 stays well above row 27.
    assertTrue("superscript above the baseline", ink(sup, x).getMaxY() < 27);
    // a drawn _, ^ or brace would widen the line
    assertTrue(ink(sub, 0).getMaxX()
        <= x + g.getFontMetrics(index).stringWidth("1") + g.getFontMetrics().stringWidth("+"));
    assertTrue(ink(sup, x).getWidth() <= g.getFontMetrics(index).stringWidth("T"));
  }
}
