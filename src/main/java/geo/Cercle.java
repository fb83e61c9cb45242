package geo;

/** A whole turn of arc; it keeps its own centre, so MAJ leaves the Pt it was built on. */
public class Cercle extends ArcDeCercle {
  public Cercle(Pt centre, double r) {
    super(centre.x, centre.y, r, 0, 2 * Math.PI);
  }

  public void MAJ(double x, double y, double r) {
    MAJ(x, y, r, 0, 2 * Math.PI);
  }
}
