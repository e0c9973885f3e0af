/*
 * Latency record for SendKitEventLogger, built through LatencyEventBuilder. The logger forwards
 * its label by number and its latency as a duration.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class LatencyEvent implements LoggableEvent {
    public UserInterfaceType userInterfaceType;
    public DataSourceType dataSourceType;
    public int count;
    public LatencyLabel latencyLabel;
    public Latency latency;

    /**
     * Unlike DataDisplayEvent, all four object fields are required here, including latency, and
     * checkNotNull throws NullPointerException for any missing one. The fields stay reassignable
     * afterwards.
     */
    LatencyEvent(LatencyEventBuilder builder) {
        this.userInterfaceType = Preconditions.checkNotNull(builder.userInterfaceType);
        this.dataSourceType = Preconditions.checkNotNull(builder.dataSourceType);
        this.count = builder.count;
        this.latencyLabel = Preconditions.checkNotNull(builder.latencyLabel);
        this.latency = Preconditions.checkNotNull(builder.latency);
    }

    @Override
    public final UserInterfaceType getUserInterfaceType() {
        return userInterfaceType;
    }

    @Override
    public final DataSourceType getDataSourceType() {
        return dataSourceType;
    }

    @Override
    public final int getCount() {
        return count;
    }

    public static final LatencyEventBuilder newBuilder() {
        return new LatencyEventBuilder((byte) 0);
    }
}
