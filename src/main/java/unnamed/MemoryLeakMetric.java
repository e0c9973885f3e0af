package unnamed;

/** Whether the memory leak metric is collected. */
public final class MemoryLeakMetric {
    public final boolean enabled;

    public MemoryLeakMetric(boolean enabled) {
        this.enabled = enabled;
    }
}
