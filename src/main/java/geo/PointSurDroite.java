package geo;

public class PointSurDroite extends Pt {
  Droite d;

  public PointSurDroite(double x, double y, Droite d) {
    super(x, y);
    this.d = d;
  }

  /** Goes to the foot of the perpendicular from the mouse to d. */
  public void bouge(int X, int Y, Repere R) {
    if (deplace) {
      double x = R.x(X), y = R.y(Y);
      double t = (d.a * x + d.b * y + d.c) / (d.a * d.a + d.b * d.b);
      MAJ(x - d.a * t, y - d.b * t);
    }
  }
}
