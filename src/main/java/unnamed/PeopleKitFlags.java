/*
 * Declares experiment flags with their default values, plus boolean getters for some of them. Two
 * PrefsFlagFactory instances read the same "phenotype_shared_prefs" preferences file that
 * PeopleKitSyncHelper writes synced snapshots into, and they differ only in their name prefix.
 * Each flag comes from createFlag with a name and a default, and initialize hands a context to
 * ExperimentFlag.init.
 */
package unnamed;

import android.content.Context;

/**
 * Provides access to PeopleKit's phenotype flags.
 */
public final class PeopleKitFlags {

  /**
   * Only TEST_FLAG is created from this factory; every other flag uses PEOPLEKIT_FLAGS.
   */
  public static final PrefsFlagFactory PEOPLEKIT_V2_FLAGS =
      new PrefsFlagFactory("phenotype_shared_prefs")
          .withPrefix("PeopleKitV2Flags__");

  public static final PrefsFlagFactory PEOPLEKIT_FLAGS =
      new PrefsFlagFactory("phenotype_shared_prefs").withPrefix("PeopleKitFlags__");

  public static final ExperimentFlag TEST_FLAG =
      PEOPLEKIT_V2_FLAGS.createFlag("test_flag", false);

  /**
   * Getters exist for nine of the fifteen flags; the other six are reachable only as public
   * fields.
   */
  public static final ExperimentFlag AVATARS_V2_FLAG =
          PEOPLEKIT_FLAGS.createFlag("avatars_v2_flag", false);

  public static final ExperimentFlag USE_POPULOUS_EMPTY_QUERY_CACHE_FLAG =
          PEOPLEKIT_FLAGS.createFlag("use_populous_empty_query_cache_flag", false);

  public static final ExperimentFlag USE_THIRD_PARTY_COMPONENT_FLAG =
          PEOPLEKIT_FLAGS.createFlag("use_third_party_component_flag", false);

  public static final ExperimentFlag USE_NORMALIZED_NUMBER_FROM_CP2_FLAG =
          PEOPLEKIT_FLAGS.createFlag("use_normalized_number_from_cp2_flag", false);

  public static final ExperimentFlag NEW_VE_METRICS_FLAG =
          PEOPLEKIT_FLAGS.createFlag("new_ve_metrics_flag", false);

  /**
   * One of five flags that default to true, along with set_density_for_3p_icons_flag,
   * face_row_controller_talk_back_fix_flag, keyboard_bug_fixes_2_flag and
   * no_displayable_name_logging_flag; the other ten default to false.
   */
  public static final ExperimentFlag CACHE_STATUS_LOGGING_FLAG =
          PEOPLEKIT_FLAGS.createFlag("cache_status_logging_flag", true);

  public static final ExperimentFlag PHOTOS_SUGGESTED_SHARING_V2_FLAG =
      PEOPLEKIT_FLAGS.createFlag("photos_suggested_sharing_v2_flag", false);

  public static final ExperimentFlag PHOTOS_PARTNER_SHARING_V2_FLAG =
      PEOPLEKIT_FLAGS.createFlag("photos_partner_sharing_v2_flag", false);

  public static final ExperimentFlag GMM_MAX_LOCATION_SHARING_V2_FLAG =
      PEOPLEKIT_FLAGS.createFlag("gmm_max_location_sharing_v2_flag", false);

  public static final ExperimentFlag SET_DENSITY_FOR_3P_ICONS_FLAG =
          PEOPLEKIT_FLAGS.createFlag("set_density_for_3p_icons_flag", true);

  public static final ExperimentFlag FACE_ROW_CONTROLLER_TALK_BACK_FIX_FLAG =
          PEOPLEKIT_FLAGS.createFlag("face_row_controller_talk_back_fix_flag", true);

  public static final ExperimentFlag KEYBOARD_BUG_FIXES_2_FLAG =
          PEOPLEKIT_FLAGS.createFlag("keyboard_bug_fixes_2_flag", true);

  public static final ExperimentFlag POPULOUS_LOGGING_FIXES_FLAG =
          PEOPLEKIT_FLAGS.createFlag("populous_logging_fixes_flag", false);

  public static final ExperimentFlag NO_DISPLAYABLE_NAME_LOGGING_FLAG =
          PEOPLEKIT_FLAGS.createFlag("no_displayable_name_logging_flag", true);

  /** Initializes flag access with the given context. */
  public static void initialize(Context context) {
    ExperimentFlag.init(context);
  }

  public static boolean isAvatarsV2Enabled() {
    // The cast unboxes the result of get, so get must return a non-null Boolean here and in every
    // getter below.
    return (Boolean) AVATARS_V2_FLAG.get();
  }

  public static boolean isNormalizedNumberEnabled() { return (Boolean) USE_NORMALIZED_NUMBER_FROM_CP2_FLAG.get(); }

  public static boolean isNewVeMetricsEnabled() { return (Boolean) NEW_VE_METRICS_FLAG.get(); }

  public static boolean isCacheStatusLoggingEnabled() { return (Boolean) CACHE_STATUS_LOGGING_FLAG.get(); }

  public static boolean isPhotosSuggestedSharingV2Enabled() {
    return (Boolean) PHOTOS_SUGGESTED_SHARING_V2_FLAG.get();
  }

  public static boolean isPhotosPartnerSharingV2Enabled() {
    return (Boolean) PHOTOS_PARTNER_SHARING_V2_FLAG.get();
  }

  /**
   * Reads KEYBOARD_BUG_FIXES_2_FLAG even though the getter name drops the 2.
   */
  public static boolean isKeyboardBugFixesEnabled() { return (Boolean) KEYBOARD_BUG_FIXES_2_FLAG.get(); }

  public static boolean isPopulousLoggingFixesEnabled() { return (Boolean) POPULOUS_LOGGING_FIXES_FLAG.get();}

  public static boolean isNoDisplayableNameLoggingEnabled() {return (Boolean) NO_DISPLAYABLE_NAME_LOGGING_FLAG.get();}

  private PeopleKitFlags() {}
}
