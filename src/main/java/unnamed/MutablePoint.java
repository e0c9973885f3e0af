package unnamed;

/**
 * A utility class to hold mutable int values.
 *
 */
public final class MutablePoint {
  /**
   * Public mutable fields: a shared instance changes for every holder.
   */
  public int primary;
  public int secondary;

  /**
   * Both values start at 0.
   */
  public MutablePoint() {
  }

  public MutablePoint(int primary, int secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  public final void setValues(int primary, int secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
