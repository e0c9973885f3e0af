/*
 * OK-button handler that marks the shared dialog flag and runs the confirm action.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;
    public final AtomicBoolean dismissed;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Runnable action = this.action;
        AtomicBoolean dismissed = this.dismissed;
        // With a null action the flag stays false and nothing runs, but the dialog still closes as
        // an AlertDialog button.
        if (action != null) {
            dismissed.set(true);
            action.run();
        }

    }

    PositiveClickListener(Runnable action, AtomicBoolean dismissed) {
        this.action = action;
        this.dismissed = dismissed;
    }
}
