/*
 * Preference click handler that delegates to SettingsFragment.openPrivacyPolicy and returns its
 * result, which is always true.
 */
package unnamed;

import android.preference.Preference;

final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    PrivacyPolicyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return fragment.openPrivacyPolicy();
    }
}
