package geo;

/** The line a·x + b·y + c = 0. */
public class Droite {
  double a, b, c;

  public Droite(double a, double b, double c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
