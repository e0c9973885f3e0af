/*
 * On click, saves the host activity's settings and then finishes it, so the save runs before the
 * activity closes.
 */
package unnamed;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    public final SearchPickerActivity host;

    @Override
    public final void onClick(View v) {
        this.host.saveSettings();
        this.host.finish();
    }

    CloseClickListener(SearchPickerActivity host) {
        this.host = host;
    }
}
