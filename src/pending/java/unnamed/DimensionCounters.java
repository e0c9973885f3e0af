package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one plain counter plus one counter per dimension pair for a single account. Each pair's
 * counter is created on first use and kept for the lifetime of this object.
 */
public final class DimensionCounters {
    public final eru clearcutLogger;
    public final ese counter;
    public final Map<DimensionKey, ese> countersByDimension;

    public DimensionCounters(Context context, String str) {
        String valueOf = String.valueOf(str);
        Logger.info(valueOf.length() != 0 ? "Creating DimensionCounters for ".concat(valueOf) : new String("Creating DimensionCounters for "));
        this.clearcutLogger = new eru(context, "ON_THE_GO_COUNTERS", str);
        this.counter = createCounter();
        this.countersByDimension = new HashMap<>();
    }

    public final ese getCounterForDimensions(int i, int i2) {
        DimensionKey key = new DimensionKey(i, i2);
        // Check and insert happen under one lock, so two threads asking for the same pair get the
        // same counter.
        synchronized (this) {
            if (this.countersByDimension.containsKey(key)) {
                return this.countersByDimension.get(key);
            }
            ese createCounter = createCounter();
            TypedRequest typedRequest = new TypedRequest();
            typedRequest.requestType = key.firstDimension;
            typedRequest.requestId = key.secondDimension;
            // Tags the counter with the serialized dimensions.
            byte[] bytes = mja.a(typedRequest);
            if (bytes != null && bytes.length == 0) {
                createCounter.a(ese.a);
            } else {
                createCounter.a(new esq(ese.a.a, bytes));
            }
            this.countersByDimension.put(key, createCounter);
            return createCounter;
        }
    }

    private final ese createCounter() {
        // Plain and per-dimension counters all share this logger and log name.
        return new ese(this.clearcutLogger, "ON_THE_GO_COUNTERS", Integer.MAX_VALUE);
    }
}
