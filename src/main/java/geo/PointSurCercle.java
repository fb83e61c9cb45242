package geo;

public class PointSurCercle extends Pt {
  /** The angle from the centre, in (-π, π]. */
  public double a;
  Cercle c;

  public PointSurCercle(double a, Cercle c) {
    super(0, 0);
    this.c = c;
    place(a);
  }

  private void place(double a) {
    this.a = a;
    MAJ(c.x + c.r * Math.cos(a), c.y + c.r * Math.sin(a));
  }

  /** Takes the mouse's angle seen from the centre. */
  public void bouge(int X, int Y, Repere R) {
    if (deplace) {
      place(Math.atan2(R.y(Y) - c.y, R.x(X) - c.x));
    }
  }
}
