/*
 * Settings screen built from preference XML. onCreate first injects its fields, then adds the
 * general and terms preferences and shows the app version. It binds the terms and privacy items to
 * methods that open fixed pages through CustomTabsLauncher.openUrl. Developer preferences, with
 * Primes and server selection handlers, are added only when developerMode is true at that moment.
 * Injection runs before super.onCreate, so every later step can use the injected fields.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;

/**
 * Fragment that displays the information about the app.
 */
public class SettingsFragment extends PreferenceFragment {
    public boolean developerMode;

    // [START] Injected objects.
    public FeatureFlags prefsHelper;
    public Provider accountIdProvider;
    public PrimesHelper legalHelper;
    public UserManager analyticsHelper;
    // [END] Injected objects.

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getParentFragment exists only from API 17. Newer releases therefore search the fragment
        // hierarchy for an injector, while older ones use the application's storage component
        // directly.
        if (Build.VERSION.SDK_INT > 16) {
            // Look for an injector in the parent fragments, then the activity, then the application.
            Preconditions.checkNotNull(this, "fragment");
            Fragment fragment = this;
            Object injectorOwner = fragment;
            // Each pass moves to the parent fragment, so this fragment itself is never checked.
            // With no parent left, the activity and then the application are tried. The first
            // owner implementing AndroidInjectorOwner or StorageComponentProvider is used, and
            // finding none throws IllegalArgumentException.
            do {
                fragment = fragment.getParentFragment();
                injectorOwner = fragment;
                if (injectorOwner == null) {
                    Activity activity = getActivity();
                    injectorOwner = activity;
                    if (!(injectorOwner instanceof AndroidInjectorOwner)
                            && !(injectorOwner instanceof StorageComponentProvider)) {
                        injectorOwner = activity.getApplication();
                        if (!(injectorOwner instanceof AndroidInjectorOwner)
                                && !(injectorOwner instanceof StorageComponentProvider)) {
                            throw new IllegalArgumentException(String.format("No injector was found for %s",
                                    getClass().getCanonicalName()));
                        }
                    }
                    // Reached only with an activity or application that passed one of the checks
                    // above.
                    break;
                }
            } while (!(injectorOwner instanceof AndroidInjectorOwner)
                    && !(injectorOwner instanceof StorageComponentProvider));
            EventListenerExtended injector;
            // When an owner implements both interfaces, AndroidInjectorOwner wins.
            if (injectorOwner instanceof AndroidInjectorOwner) {
                injector = ((AndroidInjectorOwner) injectorOwner).androidInjector();
                Preconditions.checkNotNull(injector, "%s.androidInjector() returned null",
                        injectorOwner.getClass());
            } else {
                if (!(injectorOwner instanceof StorageComponentProvider)) {
                    throw new RuntimeException(String.format("%s does not implement %s or %s",
                            injectorOwner.getClass().getCanonicalName(),
                            AndroidInjectorOwner.class.getCanonicalName(),
                            StorageComponentProvider.class.getCanonicalName()));
                }
                injector = ((StorageComponentProvider) injectorOwner).getStorageComponent();
                Preconditions.checkNotNull(injector, "%s.fragmentInjector() returned null",
                        injectorOwner.getClass());
            }
            // Fills the injected fields; everything after this point may rely on them.
            injector.injectMembers(this);
        } else {
            ((OnTheGoApplication)getActivity().getApplication())
                    .storageComponent
                    .injectMembers(this);
        }
        super.onCreate(savedInstanceState);
        // Set the preferences view.
        addPreferencesFromResource(R.xml.preferences);
        // The terms preferences are added after the general ones, so they appear below them.
        addPreferencesFromResource(R.xml.terms_preference);

        // Get the build and version info.
        Preference versionPref = findPreference("pref_app_version");
        // findPreference results here are used without null checks, so the added XML must define
        // pref_app_version, terms_of_service and privacy_policy.
        versionPref.setSummary(AppVersionInfo.getVersionNameAndCode(getActivity()));

        // Set the actions for certain buttons.
        Preference termsPreference = findPreference("terms_of_service");
        termsPreference.setOnPreferenceClickListener(new TermsClickListener(this));
        Preference policyPreference = findPreference("privacy_policy");
        policyPreference.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
        // developerMode is read only here, so changing it later does not add developer preferences
        // to this screen. The two dev keys must exist in the developer XML.
        if (developerMode) {
            addPreferencesFromResource(R.xml.dev_pref_preferences);
            findPreference("dev_pref_open_primes")
                    .setOnPreferenceClickListener(new OpenPrimesClickListener(this));
            findPreference("dev_pref_server_selection")
                    .setOnPreferenceChangeListener(new ServerSelectionChangeListener(this));
        }
    }

    /**
     * Returns true so the preference click counts as handled.
     */
    final boolean openTermsOfService() {
        CustomTabsLauncher.openUrl(getActivity(), "https://www.google.com/policies/terms/");
        return true;
    }

    /**
     * Returns true so the preference click counts as handled.
     */
    final boolean openPrivacyPolicy() {
        CustomTabsLauncher.openUrl(getActivity(), "https://www.google.com/policies/privacy/");
        return true;
    }
}
