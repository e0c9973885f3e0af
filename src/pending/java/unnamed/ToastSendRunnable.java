/*
 * Shows a short toast using config.getWeight() as its text and then deselects the candidate;
 * SendActionHandler uses it for candidates whose target has no values.
 */
package unnamed;

import android.widget.Toast;

final class ToastSendRunnable
        implements Runnable {
    public final SendActionHandler handler;
    public final Candidate target;

    ToastSendRunnable(SendActionHandler sendactionhandler, Candidate candidate) {
        handler = sendactionhandler;
        target = candidate;
    }

    public final void run()
    {
        Toast.makeText(handler.activity, handler.config.getWeight(), 0).show();
        handler.activity.s.deselect(target);
    }
}
