/*
 * Shared dialog click handler whose only action is SendKitFragment.noop(); the private constructor
 * keeps DISMISS_LISTENER the single instance.
 */
package unnamed;

import android.content.DialogInterface;

final class NoopDialogClickListener
        implements android.content.DialogInterface.OnClickListener {
    public static final android.content.DialogInterface.OnClickListener DISMISS_LISTENER = new NoopDialogClickListener();

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        SendKitFragment.noop();
    }

    private NoopDialogClickListener() {
    }
}
