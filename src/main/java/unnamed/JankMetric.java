package unnamed;

/** Whether the jank metric is collected. */
public final class JankMetric {
    public final boolean enabled;

    public JankMetric(boolean enabled) {
        this.enabled = enabled;
    }
}
