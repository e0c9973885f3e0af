/*
 * Dialog button handler that starts a fetch of all people through PeopleKitManager, built from the
 * fragment config's label, name, width and description. The result goes to a PeopleFetchCallback
 * holding the fragment and the selection callback.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import com.google.common.util.concurrent.Futures;

final class ExecuteClickListener
        implements android.content.DialogInterface.OnClickListener {
    /**
     * Static, so every listener instance shares this worker, and callbacks from separate clicks
     * run one at a time, never concurrently.
     */
    private static final Executor CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();
    public final SendKitFragment fragment;
    public final SelectionCallback callback;

    ExecuteClickListener(SendKitFragment sendkitfragment, SelectionCallback selectioncallback) {
        fragment = sendkitfragment;
        callback = selectioncallback;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        // Clicks share one single-thread executor, so PeopleFetchCallback runs off the main
        // thread, after the PeopleKit load completes.
        Futures.addCallback(PeopleKitManager.getPeopleKit(fragment.getContext(), fragment.sendKitConfig.getLabel(), fragment.sendKitConfig.getName(), fragment.sendKitConfig.getWidth(), fragment.sendKitConfig.getDescription()).fetchAllAsync(), new PeopleFetchCallback(fragment, callback), CALLBACK_EXECUTOR);
    }
}
