/*
 * Dialog button listener that runs its Runnable on any click, whatever button it is; the Runnable
 * must be non-null.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.run();
    }

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }
}
