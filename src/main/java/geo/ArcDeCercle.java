package geo;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;

/** Centre (x, y), radius r, from angle a0 turning by da: counter-clockwise when da > 0. */
public class ArcDeCercle {
  double x, y, r, a0, da;

  public ArcDeCercle(double x, double y, double r, double a0, double da) {
    MAJ(x, y, r, a0, da);
  }

  public void MAJ(double x, double y, double r, double a0, double da) {
    this.x = x;
    this.y = y;
    this.r = r;
    this.a0 = a0;
    this.da = da;
  }

  public void trace(String nom, Repere R, Graphics g) {
    trace(false, nom, R, g);
  }

  /** Fills the sector when plein, else draws the arc alone. */
  public void trace(boolean plein, String nom, Repere R, Graphics g) {
    // Java2D angles turn counter-clockwise on screen, as world angles do with y up.
    Arc2D arc = new Arc2D.Double(R.X0 + (x - r) * R.unitex, R.Y0 - (y + r) * R.unitey,
        2 * r * R.unitex, 2 * r * R.unitey, Math.toDegrees(a0), Math.toDegrees(da),
        plein ? Arc2D.PIE : Arc2D.OPEN);
    if (plein) {
      ((Graphics2D) g).fill(arc);
    } else {
      ((Graphics2D) g).draw(arc);
    }
  }
}
