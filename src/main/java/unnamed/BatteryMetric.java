package unnamed;

/** Whether the battery metric is collected. */
public final class BatteryMetric {
    public final boolean enabled;

    public BatteryMetric(boolean enabled) {
        this.enabled = enabled;
    }
}
