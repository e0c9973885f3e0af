package unnamed;

/** Separates the groups inside a menu. */
final class DividerItem implements SurveyCallback {

  public final int paddingTop;
  /**
   * Submenu dividers have zero bottom padding; group dividers pad both sides.
   */
  public final int paddingBottom;

  /**
   * @param paddingTop padding above the divider
   * @param paddingBottom padding below the divider
   */
  public DividerItem(int paddingTop, int paddingBottom) {
    this.paddingTop = paddingTop;
    this.paddingBottom = paddingBottom;
  }
}
