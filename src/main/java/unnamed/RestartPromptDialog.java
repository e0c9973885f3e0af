package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import com.google.common.base.Preconditions;

/**
 * Shows a message whose positive button restarts the app.
 */
public final class RestartPromptDialog {
    public final Activity activity;
    public final int messageResId;
    public final boolean cancelable;

    public RestartPromptDialog(Activity activity, int messageResId, boolean cancelable) {
        // Must be non-null; the restart listener reads it on click.
        this.activity = Preconditions.checkNotNull(activity);
        this.messageResId = messageResId;
        this.cancelable = cancelable;
    }

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(messageResId)
                .setPositiveButton(Strings.restart, new RestartClickListener(this))
                .setCancelable(cancelable);

        // Only cancelable dialogs get a cancel button. Otherwise restart is the only choice, and
        // back does not dismiss the dialog.
        if (cancelable) {
            builder.setNegativeButton(Strings.cancel, null);
        }

        builder.show();
    }
}
