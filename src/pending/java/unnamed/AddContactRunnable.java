package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

public final class AddContactRunnable implements Runnable {
    public final Suggestion contact;
    public final ResultFuture future;
    public final SendKitView view;

    public AddContactRunnable(SendKitView sendKitView, Suggestion suggestion, ResultFuture resultFuture) {
        this.view = sendKitView;
        this.contact = suggestion;
        this.future = resultFuture;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        Suggestion suggestion = this.contact;
        ResultFuture resultFuture = this.future;
        // Clearing U first makes a later ShowProgressRunnable a no-op, so the spinner cannot
        // reappear after this.
        sendKitView.U = false;
        sendKitView.findViewById(ResourceIds.progressView).setVisibility(8);
        FutureResultDelivery.deliverFutureResult(suggestion, resultFuture);
        boolean z = true;
        // Counts as a failure when R() is false and searchLabel is null or empty. A short toast is
        // shown and the suggestion is removed.
        if (!sendKitView.i.R() && TextUtils.isEmpty(suggestion.searchLabel)) {
            int messageId;
            // A positive V() is used as the message resource; 0 or less falls back to the default
            // error string.
            if (sendKitView.i.V() > 0) {
                messageId = sendKitView.i.V();
            } else {
                messageId = ResourceStrings.DEFAULT_ERROR;
            }
            Toast.makeText(sendKitView.getContext(), sendKitView.getResources().getString(messageId), 0).show();
            z = false;
        }
        if (sendKitView.I != null) {
            if (z) {
                sendKitView.I.a(suggestion);
            } else {
                sendKitView.I.a(false);
                sendKitView.e.b(suggestion);
                sendKitView.h.b(suggestion.getAvatar(sendKitView.getContext()), true);
                sendKitView.I.a(true);
            }
        }
        // J.a() runs on success and failure alike.
        if (sendKitView.J != null) {
            sendKitView.J.a();
        }
    }
}
