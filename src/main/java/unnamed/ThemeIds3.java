package unnamed;

/** Theme resource ids. */
public final class ThemeIds3 {
  /**
   * This is a raw theme id and must match the app's compiled resources.
   */
  public static final int switcherTheme = 2132018048;
}
