/*
 * Records named counters and histograms into a per-account DimensionCounters and sends them
 * through Clearcut when flushCounters runs or a notification arrives. The DimensionCounters is
 * created lazily on first use from the account name read from the provider at construction.
 * initialize replaces it whenever a different account is given. While no account is known, every
 * recording call does nothing, since getCounters then returns null.
 */
package unnamed;

import com.google.android.gms.clearcut.Counters;
import javax.inject.Provider;

import android.content.Context;

public final class ClearcutCounterLogger implements CounterLogger {
    public String accountName;
    public Context context;
    public DimensionCounters counters;

    public ClearcutCounterLogger(Context context, Provider accountProvider) {
        this.context = context;
        this.accountName = (String) accountProvider.get();
    }

    /**
     * The field is checked here without the lock and checked again inside the synchronized
     * initCounters, so concurrent first calls create only one DimensionCounters. It stays null
     * while accountName is null.
     */
    private final DimensionCounters getCounters() {
        if (this.counters == null) {
            initCounters();
        }
        return this.counters;
    }

    private final synchronized void initCounters() {
        if (this.counters == null && this.accountName != null) {
            this.counters = new DimensionCounters(this.context, this.accountName);
        }
    }

    @Override // unnamed.CounterLogger
    public final synchronized void initialize(String str) {
        // str must be non-null. Passing the current account keeps the existing counters. A
        // different account swaps in fresh counters, so a later flushCounters logs only the values
        // recorded after the swap.
        if (!str.equals(this.accountName)) {
            this.accountName = str;
            this.counters = new DimensionCounters(this.context, str);
            String valueOf = String.valueOf(str);
            Logger.info(valueOf.length() != 0 ? "ClearcutCounterLogger initialized for ".concat(valueOf) : new String("ClearcutCounterLogger initialized for "));
        }
    }

    @Override // unnamed.CounterLogger
    public final void incrementCounter(String str) {
        if (getCounters() != null) {
            getCounters().counter.getLongCounter(str).incrementBy(0L, 1L, Counters.IDENTITY);
        }
    }

    @Override // unnamed.CounterLogger
    public final void recordTotal(String str, long j) {
        if (getCounters() != null) {
            getCounters().counter.getLongCounter(str).increment(j);
        }
    }

    @Override // unnamed.CounterLogger
    public final void incrementDimension(String str, int i) {
        if (getCounters() != null) {
            getCounters().counter.getIntegerCounter(str).incrementBy(i, 1L, Counters.IDENTITY);
        }
    }

    @Override // unnamed.CounterLogger
    public final void recordValue(String str, long j) {
        if (getCounters() != null) {
            // Values recorded under str go into a long histogram bucketed by
            // Counters.LOG2_BUCKETS.
            getCounters().counter.getLongHistogram(str, Counters.LOG2_BUCKETS).increment(j);
        }
    }

    @Override // unnamed.CounterLogger
    public final void incrementDimensionPair(String str, int i, int i2) {
        if (getCounters() != null) {
            // Uses the separate Counters kept for the pair (i, i2), which DimensionCounters
            // creates the first time the pair is asked for.
            getCounters().getCounterForDimensions(i, i2).getLongCounter(str).increment(1L);
        }
    }

    @Override // unnamed.CounterLogger
    public final void flushCounters() {
        if (getCounters() != null) {
            DimensionCounters counters2 = getCounters();
            counters2.counter.logAll();
            // Holds the same monitor that getCounterForDimensions locks, so no dimension counter
            // is inserted into the HashMap while this loop iterates it.
            synchronized (counters2) {
                for (Counters counter : counters2.countersByDimension.values()) {
                    counter.logAll();
                }
            }
        }
    }

    @Override // unnamed.AppBackgroundListener
    public final boolean onNotify() {
        flushCounters();
        return true;
    }

    @Override // unnamed.AppBackgroundListener
    public final String getListenerName() {
        return "COUNTER_LOGGER_LISTENER";
    }
}
