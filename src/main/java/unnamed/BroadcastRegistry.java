/*
 * Keeps one registry per process and delivers an intent to the receivers whose filters match it.
 * sendBroadcast collects matches while holding the receivers lock, then posts each delivery to the
 * main looper after the lock is released.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Broadcasts within the app's process. Receivers are kept by receiver and by action, under the
 * receivers lock; a broadcast reaches each matching live receiver on the main thread.
 */
final class BroadcastRegistry {
    private static BroadcastRegistry instance;

    public final Context context;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private BroadcastRegistry(Context context) {
        this.context = context;
    }

    static BroadcastRegistry getInstance(Context context) {
        synchronized (BroadcastRegistry.class) {
            if (instance == null) {
                // Keeping the application context means the singleton never holds the context of
                // the first caller.
                instance = new BroadcastRegistry(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** Whether any receiver matched the intent. */
    final boolean sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matching = new ArrayList<>();
        // Both maps are guarded by the receivers monitor, so actions is read under that same lock.
        synchronized (receivers) {
            // An action with no registered receivers gives null, and nothing matches.
            ArrayList<ReceiverRecord> records = actions.get(intent.getAction());
            if (records != null) {
                for (ReceiverRecord record : records) {
                    // IntentFilter.match returns a negative code when the filter does not match;
                    // the last argument is only a log tag.
                    if (record.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                            intent.getScheme(), intent.getData(), intent.getCategories(), "BroadcastRegistry") >= 0) {
                        matching.add(record);
                    }
                }
            }
        }
        // The posts run after the lock is released, so onReceive never runs while the lock is
        // held. Because dead is read when the post runs, a receiver marked dead after it matched
        // receives nothing.
        for (ReceiverRecord record : matching) {
            handler.post(() -> {
                if (!record.dead) {
                    record.receiver.onReceive(context, intent);
                }
            });
        }
        // True whenever some filter matched, even if a dead receiver later skips its delivery.
        return !matching.isEmpty();
    }
}
