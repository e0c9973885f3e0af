/*
 * Immutable record of one data-display measurement, filled from a DataDisplayEventBuilder and
 * handed to SendKitEventLogger.logEvent. Only the interface type and data source are required.
 * Every other field keeps the builder's value, so unset numbers stay 0, flags stay false and
 * latency stays null.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class DataDisplayEvent implements LoggableEvent {
    public final UserInterfaceType userInterfaceType;
    public final DataSourceType dataSourceType;
    public final int count;
    public final int visibleCount;
    public final Latency latency;
    public final int itemCount;
    public final boolean hasScrolled;
    public final boolean hasSelection;
    public final long durationMicros;
    public final int resultCount;

    /**
     * Copies the builder's fields at call time, so later assignments to the builder do not change
     * this event. A null interface type or data source makes checkNotNull throw
     * NullPointerException.
     */
    DataDisplayEvent(DataDisplayEventBuilder builder) {
        this.userInterfaceType = Preconditions.checkNotNull(builder.userInterfaceType);
        this.dataSourceType = Preconditions.checkNotNull(builder.dataSourceType);
        this.count = builder.count;
        this.visibleCount = builder.visibleCount;
        this.latency = builder.latency;
        this.itemCount = builder.itemCount;
        this.hasScrolled = builder.hasScrolled;
        this.hasSelection = builder.hasSelection;
        this.durationMicros = builder.durationMicros;
        this.resultCount = builder.resultCount;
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

    public static final DataDisplayEventBuilder newBuilder() {
        return new DataDisplayEventBuilder((byte) 0);
    }
}
