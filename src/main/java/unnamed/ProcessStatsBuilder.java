/*
 * A fluent builder over a ProcessStats instance. Each setter calls copyOnWrite before touching
 * instance, ORs that field's own bit into bitField, stores the value, then returns this so calls
 * can be chained. The single getter reads the instance field directly.
 */
package unnamed;

public final class ProcessStatsBuilder extends MessageBuilder implements MessageOrBuilder {
    private ProcessStatsBuilder() {
        super(ProcessStats.defaultInstance);
    }

    /**
     * Does not consult bitField, so it cannot tell an unset value from one set to the same number.
     */
    public final long getElapsedMillis() {
        return ((ProcessStats) instance).elapsedMillis;
    }

    public final ProcessStatsBuilder setIsCached(boolean z) {
        copyOnWrite();
        ProcessStats processStats = (ProcessStats) instance;
        // Bits accumulate with OR and are never cleared here, so even setIsCached(false) marks the
        // field as set.
        processStats.bitField |= 1;
        processStats.isCached = z;
        return this;
    }

    public final ProcessStatsBuilder setStartTimeMillis(long j) {
        copyOnWrite();
        ProcessStats processStats = (ProcessStats) instance;
        processStats.bitField |= 2;
        processStats.startTimeMillis = j;
        return this;
    }

    public final ProcessStatsBuilder setElapsedMillis(long j) {
        copyOnWrite();
        ProcessStats processStats = (ProcessStats) instance;
        processStats.bitField |= 4;
        processStats.elapsedMillis = j;
        return this;
    }

    public final ProcessStatsBuilder setIsComplete(boolean z) {
        copyOnWrite();
        ProcessStats processStats = (ProcessStats) instance;
        processStats.bitField |= 8;
        processStats.isComplete = z;
        return this;
    }

    ProcessStatsBuilder(byte ignored) {
        this();
    }
}
