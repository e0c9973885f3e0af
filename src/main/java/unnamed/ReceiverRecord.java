package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A receiver registered for a filter; dead once it is unregistered. */
final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean dead;

    ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
