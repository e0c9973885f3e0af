/*
 * Layout resource ids for the new-list dialog, for a single place row and for the place sheet.
 */
package unnamed;

public final class PlaceLayoutIds
{
  public static final int NEW_PLACE_DIALOG_LAYOUT = 2131034168;
  public static final int PLACE_ROW_LAYOUT = 2131034274;
  public static final int PLACE_SHEET_LAYOUT = 2131034275;
}
