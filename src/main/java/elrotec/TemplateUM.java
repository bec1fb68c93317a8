package elrotec;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The lesson's fonts and colours, and the painter of formulas whose indices are written as
 * _{...} (subscript) and ^{...} (superscript).
 */
class TemplateUM {
  static Font FontTitle = new Font("Dialog", Font.BOLD, 12);
  static Font FontSubTitle = new Font("Dialog", Font.BOLD, 10);
  static Font FontSolution_1 = new Font("Dialog", Font.PLAIN, 11);
  static Font FontIndSolution_1 = new Font("Dialog", Font.PLAIN, 9);

  static Color ColorTitle = new Color(0, 0, 128);
  static Color ColorSubTitle = new Color(0, 64, 160);
  static Color ColorSolution = new Color(128, 0, 128);

  private static final Pattern INDEX = Pattern.compile("([_^])\\{([^}]*)\\}");

  /**
   * Draws text from (x, y) in font; each index is drawn in indexFont, lowered or raised, and the
   * text after it goes on right after it. The Graphics is left in font.
   */
  static void drawFormula(Graphics g, String text, int x, int y, Font font, Font indexFont) {
    Matcher index = INDEX.matcher(text);
    int from = 0;
    while (index.find()) {
      x = drawPart(g, text.substring(from, index.start()), x, y, font);
      int shift = index.group(1).equals("_") ? font.getSize() / 4 : -font.getSize() / 2;
      x = drawPart(g, index.group(2), x, y + shift, indexFont);
      from = index.end();
    }
    drawPart(g, text.substring(from), x, y, font);
  }

  private static int drawPart(Graphics g, String part, int x, int y, Font font) {
    g.setFont(font);
    g.drawString(part, x, y);
    return x + g.getFontMetrics().stringWidth(part);
  }
}
