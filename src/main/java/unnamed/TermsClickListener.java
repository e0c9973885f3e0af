/*
 * Preference click handler that delegates to SettingsFragment.openTermsOfService and returns its
 * result, which is always true.
 */
package unnamed;

import android.preference.Preference;

final class TermsClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    TermsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return fragment.openTermsOfService();
    }
}
