package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class SetFlagListenerAlt implements ActionCallback {
    public final SendKitView view;

    public SetFlagListenerAlt(SendKitView view) {
        this.view = view;
    }

    /**
     * Only ever sets dialogShown to true; this listener never resets it.
     */
    @Override
    public final void onAction() {
        this.view.dialogShown = true;
    }
}
