package unnamed;

public final class DimenIds {
  /**
   * Compile-time constant, so every user inlines its value when compiled.
   */
  public static final int dimenId = 2131034154;
}
