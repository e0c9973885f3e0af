package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class ActivityVisibilityListener implements AvatarSelectionCallback {
    public final View view;

    public ActivityVisibilityListener(View view) {
        this.view = view;
    }

    /**
     * The selection flag is ignored; every change clicks the held view through SendKitView.clickView.
     */
    @Override
    public final void onSelectedChanged(boolean z) {
        SendKitView.clickView(this.view);
    }
}
