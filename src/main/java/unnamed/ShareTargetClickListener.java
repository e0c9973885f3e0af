/*
 * Handles a click on a ShareTargetGrid item. It always starts the target's intent first, then
 * passes the same intent to the grid's listener if one is set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Starts the clicked target's intent and notifies the grid's listener.
 */
final class ShareTargetClickListener implements View.OnClickListener {
    public final ShareTargetGrid owner;
    public final ResolvedShareTarget target;

    ShareTargetClickListener(ShareTargetGrid owner, ResolvedShareTarget target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = target.intent;
        owner.getContext().startActivity(intent);
        if (owner.listener != null) {
            owner.listener.onIntentSelected(intent);
        }
    }
}
