package unnamed;

import com.google.android.apps.travel.onthego.libs.base.Constants.VisualElements;

/**
 * Visual element ids of the destination home's cards. Cards that the older table names keep its
 * numbers; the new cards get numbers that neither that table nor MessageCodes uses.
 */
public final class ElementIds {
  public static final int THINGS_TO_DO = VisualElements.ON_THE_GO_THINGS_TO_DO_BUTTON;
  public static final int SAVED_PLACES = VisualElements.ON_THE_GO_SAVED_PLACES_BUTTON;
  public static final int RESERVATIONS = 14744;
  public static final int TRAVEL_BOARD = 14745;
  public static final int TRAVEL_FEED = 14746;
  public static final int GUIDE = 14747;
  public static final int COUPONS = 14748;
  public static final int TNT_HEADER = 14749;

  private ElementIds() {}
}
