/*
 * Any click hides the SendKitView's labelView by setting visibility 8 (View.GONE), whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

final class HidePanelClickListener implements View.OnClickListener {
    public final SendKitView view;

    HidePanelClickListener(SendKitView sendKitView) {
        this.view = sendKitView;
    }

    @Override
    public final void onClick(View view) {
        this.view.labelView.setVisibility(8);
    }
}
