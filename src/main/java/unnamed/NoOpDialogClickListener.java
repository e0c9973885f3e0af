/*
 * Shared dialog click listener that does nothing; its single instance is made once in a static
 * initializer and reused.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final DialogInterface.OnClickListener INSTANCE;

    static {
        INSTANCE = new NoOpDialogClickListener();
    }

    private NoOpDialogClickListener() {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
