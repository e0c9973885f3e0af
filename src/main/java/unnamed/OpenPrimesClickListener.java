/*
 * Preference click handler that calls PrimesHelper.openPrimes with the settings fragment's
 * activity and returns true to mark the click handled.
 */
package unnamed;

import android.preference.Preference;

final class OpenPrimesClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    OpenPrimesClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PrimesHelper.openPrimes(fragment.getActivity());
        return true;
    }
}
