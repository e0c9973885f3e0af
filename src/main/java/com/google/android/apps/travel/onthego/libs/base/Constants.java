package com.google.android.apps.travel.onthego.libs.base;

import java.util.concurrent.TimeUnit;

/**
 * Collection of constants regarding application logic that are shared across different packages.
 */
public final class Constants {

  /**
   * Age after which data is no longer considered trustworthy.
   */
  public static final long EXPIRY_THRESHOLD_MILLIS = TimeUnit.DAYS.toMillis(30);

  private Constants() {}

  /**
   * Numeric mapping from views to entity names sent to systems that capture usage metrics.
   */
  public static final class VisualElements {
    /**
     * These are boxed Integers, so compare them with equals(), not ==. The IDs run from 14703 to
     * 14720. Keep existing values fixed so recorded metrics stay consistent, and give new views
     * unused numbers.
     */
    public static final Integer ON_THE_GO_APP = 14703;

    public static final Integer ON_THE_GO_ITINERARY_BUTTON = 14704;

    public static final Integer ON_THE_GO_SAVED_PLACES_BUTTON = 14705;

    public static final Integer ON_THE_GO_THINGS_TO_DO_BUTTON = 14706;

    public static final Integer ON_THE_GO_TIPS_AND_TRICKS_BUTTON = 14707;

    public static final Integer ON_THE_GO_DOWNLOAD_TRIP_BUTTON = 14708;

    public static final Integer ON_THE_GO_SELECT_MOOD_CONTAINER = 14709;

    public static final Integer ON_THE_GO_SELECT_MOOD_TAB = 14710;

    public static final Integer ON_THE_GO_LANDMARK_DETAILS_CONTAINER = 14711;

    public static final Integer ON_THE_GO_LANDMARK_DETAILS_STAR_BUTTON = 14712;

    public static final Integer ON_THE_GO_LANDMARK_DETAILS_UNSTAR_BUTTON = 14713;

    public static final Integer ON_THE_GO_LANDMARK_LIST = 14714;

    public static final Integer ON_THE_GO_THINGS_TO_DO_CONTAINER = 14715;

    public static final Integer ON_THE_GO_LANDMARK_SEARCH_BUTTON = 14716;

    public static final Integer ON_THE_GO_LANDMARK_SEARCH_RESULT = 14717;

    public static final Integer ON_THE_GO_ITINERARY_DETAILS_CONTAINER = 14718;

    public static final Integer ON_THE_GO_TIPS_AND_TRICKS_CONTAINER = 14719;

    public static final Integer ON_THE_GO_TIPS_AND_TRICKS_TAB = 14720;
  }
}
