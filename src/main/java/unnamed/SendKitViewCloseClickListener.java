/*
 * A click calls overflowListener.onDismiss() when that listener is set, then always turns the
 * autocomplete toggle state off.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

final class SendKitViewCloseClickListener implements View.OnClickListener {
    public final SendKitView view;

    SendKitViewCloseClickListener(SendKitView sendKitView) {
        this.view = sendKitView;
    }

    @Override
    public final void onClick(View view) {
        if (this.view.overflowListener != null) {
            this.view.overflowListener.onDismiss();
        }
        this.view.autocompleteView.setToggleState(false);
    }
}
