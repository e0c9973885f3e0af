package unnamed;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    public final SettingsActivity2 host;

    @Override
    public final void onClick(View v) {
        // Settings are saved before the activity finishes.
        this.host.saveSettings();
        this.host.finish();
    }

    CloseClickListener(SettingsActivity2 host) {
        this.host = host;
    }
}
