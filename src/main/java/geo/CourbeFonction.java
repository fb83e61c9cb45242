package geo;

import java.awt.Graphics;

/** The graph of f over the frame's whole width, broken where f is not defined. */
public class CourbeFonction {
  Fonction f;

  public CourbeFonction(Fonction f) {
    this.f = f;
  }

  public void trace(String nom, Repere R, Graphics g) {
    Integer Yavant = null;
    for (int X = 0; X <= R.XMAX; X++) {
      double x = R.x(X);
      if (!f.defini(x)) {
        Yavant = null;
        continue;
      }
      int Y = R.Y(f.Image(x));
      if (Yavant != null) {
        g.drawLine(X - 1, Yavant, X, Y);
      }
      Yavant = Y;
    }
  }
}
