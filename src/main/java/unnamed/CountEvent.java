/*
 * Copies one ViewEventBuilder's five values into an event whose fields never change after
 * construction. The constructor throws a NullPointerException if the builder's interface type,
 * data source type or source is null.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * A count: EventLoggerImpl logs source.value as the CountLabel and index as the number.
 */
public final class CountEvent implements LoggableEvent {
    public final UserInterfaceType userInterfaceType;
    public final DataSourceType dataSourceType;
    public final int count;
    public final ViewEventAction source;
    /**
     * source and index have no getter here, so readers use these public fields directly.
     */
    public final int index;

    public CountEvent(ViewEventBuilder builder) {
        this.userInterfaceType = Preconditions.checkNotNull(builder.userInterfaceType);
        this.dataSourceType = Preconditions.checkNotNull(builder.dataSourceType);
        // count and index are plain ints, so they are taken exactly as the builder holds them,
        // with no range check.
        this.count = builder.count;
        this.source = Preconditions.checkNotNull(builder.source);
        this.index = builder.index;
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
}
