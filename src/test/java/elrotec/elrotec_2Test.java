/*
 * Drives the lesson's applet without a browser. It is started by init, stepped with its buttons,
 * and dragged by calling its mouse-motion listener directly. Each check paints jPanel1 into a 545
 * by 510 image and reads its pixels. The tests cover the frame that main opens, stepping and
 * refresh, and the level line, which turns a probe pixel blue and shows x_max once it is dragged
 * to the right height.
 */
package elrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class elrotec_2Test {

  private static final int BLUE = new Color(0, 0, 255).getRGB();

  private static elrotec_2 started() {
    elrotec_2 applet = new elrotec_2();
    applet.init();
    return applet;
  }

  private static BufferedImage paint(elrotec_2 applet) {
    BufferedImage image = new BufferedImage(545, 510, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.createGraphics();
    applet.jPanel1.paint(g);
    g.dispose();
    return image;
  }

  private static void next(elrotec_2 applet, int times) {
    for (int i = 0; i < times; i++) {
      applet.button_next.doClick();
      // Paints after every click, so each step's drawing also runs.
      paint(applet);
    }
  }

  private static void drag(elrotec_2 applet, int x, int y) {
    // Uses the first registered listener with button 1 held, bypassing the event queue.
    applet.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(applet,
        MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false));
  }

  private static boolean inked(BufferedImage image, int x0, int y0, int x1, int y1) {
    for (int x = x0; x < x1; x++) {
      for (int y = y0; y < y1; y++) {
        // Any pixel other than opaque white counts as drawn.
        if (image.getRGB(x, y) != Color.white.getRGB()) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void mainShowsTheAppletInAFrame() throws Exception {
    elrotec_2.main(new String[0]);
    JFrame frame = null;
    for (Frame f : Frame.getFrames()) {
      if (f.isShowing() && f instanceof JFrame) {
        frame = (JFrame) f;
      }
    }
    assertNotNull(frame);
    elrotec_2 applet = (elrotec_2) frame.getContentPane().getComponent(0);
    // Polls for up to 10 s until button_back is disabled, since the frame from main comes up
    // asynchronously.
    long end = System.currentTimeMillis() + 10000;
    while (applet.button_back.isEnabled() && System.currentTimeMillis() < end) {
      Thread.sleep(50);
    }
    assertFalse(applet.button_back.isEnabled());
    assertTrue(applet.jPanel1.isShowing() && applet.button_next.isShowing()
        && applet.button_refresh.isShowing());
    assertTrue(frame.getContentPane().getWidth() >= 550 && frame.getContentPane().getHeight() >= 560);
    final JFrame shown = frame;
    // Disposes the frame on the event dispatch thread.
    SwingUtilities.invokeAndWait(() -> shown.dispose());
  }

  @Test
  public void buttonsStepThroughTheLesson() {
    elrotec_2 applet = started();
    next(applet, 21);
    assertEquals(21, applet.step);
    // Step 21 is the last, so next is disabled there.
    assertFalse(applet.button_next.isEnabled());
    applet.button_back.doClick();
    paint(applet);
    assertEquals(20, applet.step);
    assertTrue(applet.button_next.isEnabled());
    drag(applet, 150, 140);
    applet.button_refresh.doClick();
    paint(applet);
    assertEquals(0, applet.step);
    // The sum, compared with zero tolerance, shows that refresh undid the offsets set by the
    // earlier drag.
    assertEquals(0, applet.offsetX + applet.offsetY, 0);
    assertFalse(applet.button_back.isEnabled());
  }

  @Test
  public void levelLineMarksTheOptimum() {
    elrotec_2 applet = started();
    // At step 11, a drag to y = 200 misses the optimum and a drag to y = 150 hits it.
    next(applet, 11);
    drag(applet, 150, 200);
    BufferedImage missed = paint(applet);
    assertNotEquals(BLUE, missed.getRGB(190, 290));
    assertFalse(inked(missed, 345, 275, 525, 315));
    drag(applet, 150, 150);
    assertEquals(BLUE, paint(applet).getRGB(190, 290));
    assertTrue("x_max shown", inked(paint(applet), 345, 275, 525, 315));
    // Steps 15 and 19 each need their own drag height: 250 and 235.
    next(applet, 4);
    drag(applet, 150, 250);
    assertEquals(BLUE, paint(applet).getRGB(140, 240));
    next(applet, 4);
    drag(applet, 150, 235);
    assertEquals(BLUE, paint(applet).getRGB(110, 210));
  }
}
