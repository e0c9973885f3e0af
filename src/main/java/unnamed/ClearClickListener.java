package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class ClearClickListener implements View.OnClickListener {
    public final SendKitView view;

    public ClearClickListener(SendKitView view) {
        this.view = view;
    }

    /**
     * Delegates to showContactSheet() on the owning SendKitView; the clicked view is ignored.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.view.showContactSheet();
    }
}
