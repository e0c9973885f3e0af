/*
 * Preference change handler for the developer server choice. It shows a RestartPromptDialog with
 * the server selection title and returns true, so the preference stores the new value.
 */
package unnamed;

import android.preference.Preference;

final class ServerSelectionChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;

    ServerSelectionChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        new RestartPromptDialog(
                fragment.getActivity(),
                R.string.server_selection_dialog_title,
                true
        ).show();
        return true;
    }
}
