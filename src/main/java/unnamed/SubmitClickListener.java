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
        // The sheet is opened first, then the recipient field takes focus.
        this.view.showContactSheet();
        this.view.autocompleteView.focusInput();
    }
}
