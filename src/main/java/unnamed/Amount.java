/*
 * Parcelable amount of a value, currency, unit and estimate flag; every create overload ends in
 * the four-argument one, which builds a ScoredText.
 */
package unnamed;

import android.os.Parcelable;

public abstract class Amount implements Parcelable {
  /**
   * Shared zero with an empty currency, Unit.DEFAULT and isEstimate false.
   */
  public static final Amount ZERO = create(0.0, "", false);

  public abstract double getValue();

  public abstract String getCurrency();

  public abstract Unit getUnit();

  public abstract boolean isEstimate();

  public static Amount create(double value, String currency, Unit unit, boolean isEstimate) {
    return new ScoredText(value, currency, unit, isEstimate);
  }

  /**
   * Overloads without an estimate flag pass true, so create(5.0, "USD") yields an estimate in
   * Unit.DEFAULT.
   */
  public static Amount create(double value, String currency, Unit unit) {
    return create(value, currency, unit, true);
  }

  private static Amount create(double value, String currency, boolean isEstimate) {
    return create(value, currency, Unit.DEFAULT, isEstimate);
  }

  public static Amount create(double value, String currency) {
    return create(value, currency, true);
  }

  Amount() {}
}
