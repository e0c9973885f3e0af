package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class SetFlagListener implements ActionCallback {
    public final SendKitView view;

    public SetFlagListener(SendKitView view) {
        this.view = view;
    }

    @Override
    public final void onAction() {
        // Only ever sets dialogShown to true; this listener never resets it.
        this.view.dialogShown = true;
    }
}
