import static org.junit.Assert.*;

import geo.Cercle;
import geo.Droite;
import geo.PointSurCercle;
import geo.PointSurDroite;
import geo.Pt;
import geo.Repere;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The panel in a JFrame as main joins it, driven through its mouse handlers; needs a display. */
public class cosinusTest {
  JFrame f;
  cosinus p;
  BufferedImage ecran;

  /** Runs on the event thread, as the window's own events and repaints do. */
  void fais(Runnable r) throws Exception {
    EventQueue.invokeAndWait(r);
  }

  void souris(int id, double x, double y) {
    p.dispatchEvent(new MouseEvent(p, id, 0, 0, cosinus.R.X(x), cosinus.R.Y(y), 1, false,
        MouseEvent.BUTTON1));
  }

  void paint() {
    ecran = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
    p.paint(ecran.getGraphics());
  }

  /** Presses at (x, y) of R, drags to (x2, y2) and paints while held, as a user drags. */
  void glisse(double x, double y, double x2, double y2) throws Exception {
    fais(() -> {
      souris(MouseEvent.MOUSE_PRESSED, x, y);
      souris(MouseEvent.MOUSE_DRAGGED, x2, y2);
      paint();
      souris(MouseEvent.MOUSE_RELEASED, x2, y2);
    });
  }

  /** The colour stands at the pixel of (x, y) in R or one pixel beside it. */
  boolean vu(Color c, double x, double y) {
    for (int i = -1; i <= 1; i++) {
      for (int j = -1; j <= 1; j++) {
        if (ecran.getRGB(cosinus.R.X(x) + i, cosinus.R.Y(y) + j) == c.getRGB()) {
          return true;
        }
      }
    }
    return false;
  }

  @Before
  public void ouvre() throws Exception {
    fais(() -> {
      p = new cosinus();
      f = new JFrame("cosinus");
      f.add(p);
      f.setSize(800, 300);
      f.setVisible(true);
      paint();
    });
  }

  @After
  public void ferme() throws Exception {
    fais(() -> f.dispose());
  }

  @Test
  public void depart() {
    int h = p.getHeight();
    assertEquals(h / 2, cosinus.R.X0);
    assertEquals(h / 2 - 20, cosinus.R.unitex, 0);
    assertEquals(cosinus.R.X(3), cosinus.R1.X0);
    assertEquals(Math.cos(1), cosinus.S.y, 1e-12);
    assertEquals(-Math.sin(1), cosinus.Q.x, 1e-12);
    assertEquals(4, cosinus.P.x, 1e-12);
    assertEquals(Math.cos(1), cosinus.P.y, 1e-12);
    // The curve reaches left of O1.
    assertTrue(vu(Color.CYAN, 2.5, Math.cos(-0.5)));
  }

  @Test
  public void glisseM() throws Exception {
    glisse(Math.cos(1), Math.sin(1), Math.cos(-2.5), Math.sin(-2.5));
    double a = cosinus.M.a;
    assertEquals(-2.5, a, 0.01);
    assertEquals(Math.cos(a), cosinus.C.x, 1e-12);
    assertEquals(-Math.sin(a), cosinus.Q.x, 1e-12);
    assertEquals(3 + a, cosinus.P.x, 1e-12);
    assertEquals(Math.cos(a), cosinus.P.y, 1e-12);
    // CS turns from C at π to S below; IM turns clockwise from I down to M.
    double r = -Math.cos(a);
    assertTrue(vu(Color.MAGENTA, r * Math.cos(1.25 * Math.PI), r * Math.sin(1.25 * Math.PI)));
    assertTrue(vu(Color.BLACK, Math.cos(a / 2), Math.sin(a / 2)));
    // Through π clockwise M goes back a turn: P follows the curve and IM goes on past K.
    glisse(Math.cos(a), Math.sin(a), Math.cos(2.5), Math.sin(2.5));
    assertEquals(3 + cosinus.M.a - 2 * Math.PI, cosinus.P.x, 1e-12);
    assertTrue(vu(Color.BLACK, Math.cos(2.8), Math.sin(2.8)));
    // And counter-clockwise, back into the first turn.
    glisse(Math.cos(2.5), Math.sin(2.5), Math.cos(-2.5), Math.sin(-2.5));
    assertEquals(3 + cosinus.M.a, cosinus.P.x, 1e-12);
  }

  @Test
  public void glisseO1() throws Exception {
    glisse(3, 0, 4.5, 0.3);
    assertEquals(4.5, cosinus.O1.x, 0.01);
    assertEquals(0, cosinus.O1.y, 0);
    assertEquals(cosinus.R.X(cosinus.O1.x), cosinus.R1.X0);
    assertEquals(cosinus.O1.x + 1, cosinus.P.x, 1e-12);
  }

  @Test
  public void glisseJ() throws Exception {
    glisse(0, 1, 0, 60 / cosinus.R.unitey);
    assertEquals(60, cosinus.R.unitey, 0);
    assertEquals(60, cosinus.R1.unitex, 0);
    assertEquals(cosinus.R.X(3), cosinus.R1.X0);
    glisse(cosinus.J.x, cosinus.J.y, 0, -0.5);
    assertEquals(1, cosinus.J.y, 0);
    assertEquals(60, cosinus.R.unitey, 0);
  }

  @Test
  public void survol() throws Exception {
    fais(() -> {
      souris(MouseEvent.MOUSE_MOVED, cosinus.M.x, cosinus.M.y);
      assertEquals(Cursor.HAND_CURSOR, p.getCursor().getType());
      souris(MouseEvent.MOUSE_MOVED, 2, -0.5);
      assertEquals(Cursor.DEFAULT_CURSOR, p.getCursor().getType());
      assertEquals(cosinus.R.X(2), p.X);
    });
    glisse(2, -0.5, 0, 0.5);
    assertEquals(1, cosinus.M.a, 0);
    assertEquals(1, cosinus.J.y, 0);
    assertEquals(3, cosinus.O1.x, 0);
  }

  @Test
  public void redimensionne() throws Exception {
    glisse(Math.cos(1), Math.sin(1), -1, 0);
    glisse(-1, 0, Math.cos(-2.5), Math.sin(-2.5));
    fais(() -> {
      f.setSize(700, 420);
      f.validate();
      paint();
    });
    assertEquals(p.getHeight() / 2, cosinus.R.Y0);
    assertEquals(1, cosinus.M.a, 0);
    assertEquals(4, cosinus.P.x, 1e-12);
  }

  @Test
  public void repere() {
    Repere R = new Repere(100, 50, 400, 300, 20, 10);
    assertEquals(140, R.X(2));
    assertEquals(20, R.Y(3));
    assertEquals(2, R.x(140), 0);
    assertEquals(-2, R.y(70), 0);
  }

  @Test
  public void bouge() {
    Repere R = new Repere(100, 100, 400, 300, 10, 10);
    // The foot of the perpendicular on y = x + 1, and no move unless held.
    PointSurDroite D = new PointSurDroite(0, 1, new Droite(1, -1, 1));
    D.bouge(R.X(2), R.Y(1), R);
    assertEquals(0, D.x, 0);
    D.deplace = true;
    D.bouge(R.X(2), R.Y(1), R);
    assertEquals(1, D.x, 1e-12);
    assertEquals(2, D.y, 1e-12);
    // The angle is seen from the centre, and the far left gives π, not -π.
    PointSurCercle M = new PointSurCercle(0, new Cercle(new Pt(1, 1), 2));
    M.deplace = true;
    M.bouge(R.X(1), R.Y(-5), R);
    assertEquals(-Math.PI / 2, M.a, 1e-12);
    assertEquals(-1, M.y, 1e-12);
    M.bouge(R.X(-3), R.Y(1), R);
    assertEquals(Math.PI, M.a, 0);
  }

  @Test
  public void zone() {
    Repere R = new Repere(100, 100, 400, 300, 10, 10);
    Pt A = new Pt(0, 0);
    assertTrue(A.zone(104, 96, R));
    assertFalse(A.zone(106, 100, R));
  }
}
