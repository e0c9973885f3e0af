/*
 * Keeps Clearcut counters for one account, all logging to ON_THE_GO_COUNTERS through a
 * ClearcutLogger bound to that account. There is one counter without dimensions, plus one counter
 * for each pair of integer dimensions. The pair counters are created on first request and kept in
 * a map guarded by this object's monitor.
 */
package unnamed;

import com.google.android.gms.clearcut.Counters;
import com.google.android.gms.clearcut.ClearcutLogger;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.nano.MessageNano;

public final class DimensionCounters {
    public final ClearcutLogger clearcutLogger;
    public final Counters counter;
    public final Map<DimensionKey, Counters> countersByDimension;

    public DimensionCounters(Context context, String str) {
        String valueOf = String.valueOf(str);
        Logger.info(valueOf.length() != 0 ? "Creating DimensionCounters for ".concat(valueOf) : new String("Creating DimensionCounters for "));
        this.clearcutLogger = new ClearcutLogger(context, "ON_THE_GO_COUNTERS", str);
        this.counter = createCounter();
        this.countersByDimension = new HashMap<>();
    }

    public final Counters getCounterForDimensions(int i, int i2) {
        DimensionKey key = new DimensionKey(i, i2);
        // Lookup and insert share one synchronized block on this, the same monitor
        // ClearcutCounterLogger.flushCounters holds while it iterates the map.
        synchronized (this) {
            if (this.countersByDimension.containsKey(key)) {
                return this.countersByDimension.get(key);
            }
            Counters createCounter = createCounter();
            TypedRequest typedRequest = new TypedRequest();
            typedRequest.requestType = key.firstDimension;
            typedRequest.requestId = key.secondDimension;
            // Tags the counter with the serialized dimensions.
            byte[] bytes = MessageNano.toByteArray(typedRequest);
            // Zero-length serialized bytes give Counters.NO_DIMENSIONS. Otherwise the bytes are
            // wrapped using the type of NO_DIMENSIONS.
            if (bytes != null && bytes.length == 0) {
                createCounter.setDimensions(Counters.NO_DIMENSIONS);
            } else {
                createCounter.setDimensions(new Counters.Dimensions(Counters.NO_DIMENSIONS.type, bytes));
            }
            this.countersByDimension.put(key, createCounter);
            return createCounter;
        }
    }

    private final Counters createCounter() {
        // Every counter shares clearcutLogger and the ON_THE_GO_COUNTERS log name.
        return new Counters(this.clearcutLogger, "ON_THE_GO_COUNTERS", Integer.MAX_VALUE);
    }
}
