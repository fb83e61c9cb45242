/*
 * Joins two points held by reference, so it follows their moves.
 */
package geo;

import java.awt.Graphics;

public class Segment {
  Pt A, B;

  public Segment(Pt A, Pt B) {
    MAJ(A, B);
  }

  public void MAJ(Pt A, Pt B) {
    this.A = A;
    this.B = B;
  }

  public void trace(String nom, Repere R, Graphics g) {
    // Ends round to nearest pixels.
    g.drawLine(R.X(A.x), R.Y(A.y), R.X(B.x), R.Y(B.y));
  }
}
