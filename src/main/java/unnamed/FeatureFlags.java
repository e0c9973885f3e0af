/*
 * Answers feature questions by combining a boolean from the context's default SharedPreferences
 * with the developerMode, forceDisabled and travelBoardDisabled fields and with experiment flags.
 * Every call reads the preferences again, so a change takes effect on the next call.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.preference.PreferenceManager;

public final class FeatureFlags {

    // Injected dependencies

    public Context context;
    public int memoryClass;
    public boolean internalBuild;
    public boolean developerMode;
    public boolean travelBoardDisabled;
    public Provider featureSupplier;
    /**
     * When true, every experiment flag reads as off, and it also stops developerMode from turning
     * on constellation.
     */
    public boolean forceDisabled;
    public PropertyReader propertyReader;

    /**
     * This preference and request logging read as true when nothing is stored; every other
     * preference here defaults to false.
     */
    public boolean isInferredTripsEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_show_inferred_trips", true);
    }

    public boolean isRequestLoggingEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_request_logging", true);
    }

    public boolean isRequestBodyLoggingEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_request_body_logging", false);
    }

    /**
     * developerMode alone turns this on even when forceDisabled is set; only the experiment term
     * honours forceDisabled.
     */
    public boolean isCronetEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_cronet", false)
            || developerMode
            || isExperimentEnabled(ExperimentFlags.cronetEnabled);
    }

    /**
     * && binds tighter than ||, so with the preference off, developerMode true and forceDisabled
     * true, the middle term is false, forceDisabled also blocks the experiment term, and the
     * result is false.
     */
    public boolean isConstellationEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_constellation", false)
            || developerMode && !forceDisabled
            || isExperimentEnabled(ExperimentFlags.constellationsEnabled);
    }

    /**
     * Here travelBoardDisabled, not forceDisabled, vetoes developerMode, while forceDisabled still
     * blocks the experiment term.
     */
    public boolean isTravelBoardEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_travel_board", false)
            || developerMode && !travelBoardDisabled
            || isExperimentEnabled(ExperimentFlags.travelBoardEnabled);
    }

    public boolean isOfflineWebPagesEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_offline_web_pages", false) || isExperimentEnabled(ExperimentFlags.offlineWebPagesEnabled);
    }

    /**
     * Only the preference counts; no developer or experiment path turns tips on.
     */
    public boolean isTipsEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_tips", false);
    }

    public boolean isFancyRestaurantsEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_fancy_restaurants", false)
            || isExperimentEnabled(ExperimentFlags.restaurantsFiltersEnabled)
            || developerMode;
    }

    public boolean isRestaurantSearchEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_restaurant_search", false)
            || isExperimentEnabled(ExperimentFlags.restaurantsSearchEnabled)
            || developerMode;
    }

    public boolean isBookableActionsEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_bookable_actions", false)
            || isExperimentEnabled(ExperimentFlags.bookableActionsEnabled);
    }

    public boolean isExtendedSearchEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dev_pref_enable_extended_search", false)
            || developerMode
            || isExperimentEnabled(ExperimentFlags.extendedSearchEnabled);
    }

    /**
     * forceDisabled short-circuits before the flag is read; otherwise the flag's value is cast to
     * Boolean and unboxed, so it must be a Boolean.
     */
    public boolean isExperimentEnabled(ExperimentFlag experimentFlag) {
        return !forceDisabled && (Boolean) experimentFlag.get();
    }
}
