package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class SubmitClickListener implements View.OnClickListener {
    public final SendKitView view;

    public SubmitClickListener(SendKitView sendKitView) {
        this.view = sendKitView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // b() runs before M.a(). M is used without a null check, so it must already be set.
        this.view.b();
        this.view.M.a();
    }
}
