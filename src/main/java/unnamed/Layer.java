package unnamed;

/**
 * The render state a pass draws with; value is the state itself.
 */
public final class Layer {
  public final Object value;

  public Layer(Object value) {
    this.value = value;
  }

  /** Whether two states draw the same, so switching between them can be skipped. */
  public static boolean isSame(Layer a, Layer b) {
    return a == b || (a != null && b != null && a.value.equals(b.value));
  }
}
