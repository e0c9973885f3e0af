package unnamed;

/** Whether the network metric is collected. */
public final class NetworkMetric {
    public final boolean enabled;

    public NetworkMetric(boolean enabled) {
        this.enabled = enabled;
    }
}
