package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.common.util.concurrent.ListenableFuture;

public final class AddContactRunnable implements Runnable {
    public final Suggestion contact;
    public final ListenableFuture future;
    public final SendKitView view;

    public AddContactRunnable(SendKitView sendKitView, Suggestion suggestion, ListenableFuture resultFuture) {
        this.view = sendKitView;
        this.contact = suggestion;
        this.future = resultFuture;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        Suggestion suggestion = this.contact;
        ListenableFuture resultFuture = this.future;
        // Clearing sendPending first makes a later ShowProgressRunnable a no-op, so the spinner cannot
        // reappear after this.
        sendKitView.sendPending = false;
        sendKitView.findViewById(ResourceIds.progressView).setVisibility(8);
        FutureResultDelivery.deliverFutureResult(suggestion, resultFuture);
        boolean z = true;
        // Counts as a failure when options.isSelectable() is false and searchLabel is null or empty. A short toast is
        // shown and the suggestion is removed.
        if (!sendKitView.options.isSelectable() && TextUtils.isEmpty(suggestion.searchLabel)) {
            int messageId;
            // A positive options.getWeight() is used as the message resource; 0 or less falls back to the default
            // error string.
            if (sendKitView.options.getWeight() > 0) {
                messageId = sendKitView.options.getWeight();
            } else {
                messageId = Strings.errorMessage;
            }
            Toast.makeText(sendKitView.getContext(), sendKitView.getResources().getString(messageId), 0).show();
            z = false;
        }
        if (z) {
            if (sendKitView.visibilityListener != null) {
                sendKitView.visibilityListener.onContactAdded(suggestion);
            }
        } else {
            if (sendKitView.visibilityListener != null) {
                sendKitView.visibilityListener.onExpandChanged(false);
            }
            sendKitView.autocompleteView.removeRecipient(suggestion);
            sendKitView.recipientManager.removeRecipient(suggestion.getAvatar(sendKitView.getContext()), true);
            if (sendKitView.visibilityListener != null) {
                sendKitView.visibilityListener.onExpandChanged(true);
            }
        }
        // scrollListener.onUpdate() runs on success and failure alike.
        if (sendKitView.scrollListener != null) {
            sendKitView.scrollListener.onUpdate();
        }
    }
}
