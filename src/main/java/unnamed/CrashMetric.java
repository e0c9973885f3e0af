package unnamed;

/** Whether the crash metric is collected. */
public final class CrashMetric {
    public final boolean enabled;

    public CrashMetric(boolean enabled) {
        this.enabled = enabled;
    }
}
