package unnamed;

/**
 * Samples the process's memory while enabled: the first sample, the highest, their total and
 * count (SampleRecorder takes each sample under LOCK).
 */
final class MemorySampler {
    static final Object LOCK = new Object();

    public final MemoryProbe probe;
    public volatile boolean enabled;
    public int count;
    public long first;
    public long max;
    public long total;

    MemorySampler(MemoryProbe probe) {
        this.probe = probe;
    }
}
