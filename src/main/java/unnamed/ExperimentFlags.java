/*
 * Declares the experiment flags as static fields, each read through one preference-backed factory
 * with a key and a default value; the sixteen flags are booleans plus one double, one long and one
 * string.
 */
package unnamed;

/** Shared Preference flags defined for experiments. */
public final class ExperimentFlags {
  /**
   * Uses the same string as the preferences file that ExperimentConfigProvider opens, and every
   * key below joins a group and a name with a double underscore.
   */
  public static final PrefsFlagFactory experimentsPrefs = new PrefsFlagFactory("preferences.experiments.");

  /**
   * The default boost is one million when no value is stored.
   */
  public static ExperimentFlag itinerariesSavedPlacesBoost =
      ExperimentFlag.doubleFlag(experimentsPrefs, "Itineraries__saved_places_boost", 1E06);

  /**
   * Fields are not final, so code elsewhere can reassign a flag object.
   */
  public static ExperimentFlag dayPlanNotificationsEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "Notifications__day_plan_notifications_enabled", false);

  /**
   * This is the only boolean flag that defaults to true; all the others default to false.
   */
  public static ExperimentFlag cronetEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "Network__enable_cronet", true);

  public static ExperimentFlag constellationsEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "Constellations__constellations_enabled", false);

  public static ExperimentFlag travelBoardEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "TravelBoard__enabled", false);

  public static ExperimentFlag offlineWebPagesEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "OfflineWebPages__enabled", false);

  public static ExperimentFlag extendedSearchEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "ExtendedSearch__enabled", false);

  public static ExperimentFlag homePageHatsSurveyEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "HomePageHatsSurvey__enabled", false);

  public static ExperimentFlag bookableActionsEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "BookableActions__enabled", false);

  public static ExperimentFlag restaurantsFiltersEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "Restaurants__filters_enabled", false);

  public static ExperimentFlag restaurantsSearchEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "Restaurants__search_enabled", false);

  public static ExperimentFlag sunsetFirstNotificationEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "Sunset__first_notification_enabled", false);

  public static ExperimentFlag sunsetSecondNotificationEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "Sunset__second_notification_enabled", false);

  /**
   * A long flag whose default is zero when no value is stored.
   */
  public static ExperimentFlag sunsetShutdownTimestampUtcSecs =
      ExperimentFlag.longFlag(experimentsPrefs, "Sunset__shutdown_timestamp_utc_secs", 0L);

  public static ExperimentFlag sunsetDialogEnabled =
      ExperimentFlag.booleanFlag(experimentsPrefs, "Sunset__dialog_enabled", false);

  /**
   * A string flag whose default is an empty string.
   */
  public static ExperimentFlag sunsetLearnMoreUrl =
      ExperimentFlag.stringFlag(experimentsPrefs, "Sunset__learn_more_url", "");
}
