/*
 * Holds the bottom sheet dialog layout resource id as a constant.
 */
package unnamed;

public final class BottomSheetLayouts {
  public static final int RES_ID;

  static {
    RES_ID = R.layout.bottom_sheet_dialog;
  }
}
