/*
 * Mutable field holder for LatencyEvent; build() leaves the null checks to the LatencyEvent
 * constructor and returns a new event on each call.
 */
package unnamed;

public final class LatencyEventBuilder {
    public UserInterfaceType userInterfaceType;
    public DataSourceType dataSourceType;
    public int count;
    public LatencyLabel latencyLabel;
    public Latency latency;

    private LatencyEventBuilder() {
    }

    public final LatencyEvent build() {
        return new LatencyEvent(this);
    }

    LatencyEventBuilder(byte ignored) {
        this();
    }
}
