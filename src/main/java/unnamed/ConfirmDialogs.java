/*
 * Builds two confirm dialogs through one shared path: each public factory picks its string
 * resources and hands them to createDialog. createDialog gives both button listeners and the
 * dismiss listener the same per-dialog AtomicBoolean. A button listener sets that flag just before
 * it runs its action.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfirmDialogs {
    public static AlertDialog createDefault(Context activity, Runnable okButtonClick, Runnable cancelButtonClick) {
        return createDialog(activity, okButtonClick, cancelButtonClick, 0,
                R.string.confirm_dialog_default_title, R.string.confirm_dialog_default_ok, R.string.action_cancel);
    }

    public static AlertDialog createAlternate(Context activity, Runnable okButtonClick, Runnable cancelButtonClick) {
        return createDialog(activity, okButtonClick, cancelButtonClick, R.string.alternate_confirm_dialog_title,
                R.string.alternate_confirm_dialog_body, R.string.alternate_confirm_dialog_ok, R.string.action_cancel);
    }

    private static AlertDialog createDialog(Context activity, Runnable okButtonClick, Runnable cancelButtonClick, int titleRes, int bodyRes, int okRes, int cancelRes) {
        // A new flag is made on each call, so two dialogs never share one.
        AtomicBoolean dismissed = new AtomicBoolean(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A titleRes of 0 means no title; createDefault passes 0 here and sends its title string
        // as the message instead.
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }

        builder.setMessage(bodyRes);
        builder.setPositiveButton(okRes, new PositiveClickListener(okButtonClick, dismissed));
        builder.setNegativeButton(cancelRes, new NegativeClickListener(cancelButtonClick, dismissed));
        AlertDialog alertDialog = builder.create();
        // A tap outside cancels and dismisses the dialog without either button listener running,
        // so the flag stays false.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnDismissListener(new OnceDismissListener(dismissed, cancelButtonClick));
        return alertDialog;
    }
}
