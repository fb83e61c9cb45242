/*
 * A real function; callers check defini(x) before asking Image(x).
 */
package geo;

public abstract class Fonction {
  public abstract boolean defini(double x);

  public abstract double Image(double x);
}
