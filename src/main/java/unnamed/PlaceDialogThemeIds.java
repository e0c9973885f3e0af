/*
 * Theme resource id for the new-list dialog that AddPlaceButtonListener builds.
 */
package unnamed;

public final class PlaceDialogThemeIds
{
  public static final int DIALOG_THEME = 2132017510;
}
