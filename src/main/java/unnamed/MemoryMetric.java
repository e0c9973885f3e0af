package unnamed;

/** Whether the memory metric is collected. */
public final class MemoryMetric {
    public final boolean enabled;

    public MemoryMetric(boolean enabled) {
        this.enabled = enabled;
    }
}
