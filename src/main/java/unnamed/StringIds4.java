package unnamed;

public final class StringIds4 {
  /**
   * Read as HTML by InfoPopupClickListener. Callers inline this constant.
   */
  public static final int stringId = 2131951762;
}
