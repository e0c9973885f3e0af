/*
 * Gathers dimension resource ids under one class so layout code can name them here. dimenId is a
 * raw id, and each other field copies the R.dimen field of the same name.
 */
package unnamed;

public final class DimenIds {
  public static final int dimenId = 2131034154;
  /**
   * Changing a size means editing the dimension resource, not this field.
   */
  public static final int buttonLayoutHeight = R.dimen.buttonLayoutHeight;
  public static final int chipHeight = R.dimen.chipHeight;
  public static final int DIALOG_PADDING_BOTTOM = R.dimen.DIALOG_PADDING_BOTTOM;
  public static final int DIALOG_PADDING_HORIZONTAL = R.dimen.DIALOG_PADDING_HORIZONTAL;
  public static final int indicatorMargin = R.dimen.indicatorMargin;
  public static final int indicatorSize = R.dimen.indicatorSize;
  public static final int minSpacingSmall = R.dimen.minSpacingSmall;
  public static final int nameExpandedTranslation = R.dimen.nameExpandedTranslation;
  public static final int paddingNarrow = R.dimen.paddingNarrow;
  public static final int popupCornerRadius = R.dimen.popupCornerRadius;
  public static final int popupElevation = R.dimen.popupElevation;
  public static final int popupVerticalPadding = R.dimen.popupVerticalPadding;
  public static final int rowHeight = R.dimen.rowHeight;
  public static final int SUMMARY_MAX_HEIGHT = R.dimen.SUMMARY_MAX_HEIGHT;
}
