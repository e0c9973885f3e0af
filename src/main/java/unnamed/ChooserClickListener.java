/*
 * Routes a click on one share target in ShareTargetsView. The target's intent goes to the view's
 * IntentCallback when one is set; otherwise it goes straight to startActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Dispatches an intent for a target which was clicked. Generally called within a LoggingClickListener.
 */
final class ChooserClickListener implements View.OnClickListener {
    public final ShareTargetsView owner;
    public final ResolvedShareTarget target;

    ChooserClickListener(ShareTargetsView owner, ResolvedShareTarget target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ShareTargetsView targetsView = owner;
        Intent intent = target.intent;
        // When a listener is set, the view does not start the intent itself; the listener receives
        // it instead.
        if (targetsView.listener != null) {
            targetsView.listener.onIntentSelected(intent);
        } else {
            targetsView.getContext().startActivity(intent);
        }
    }
}
