/*
 * Immutable record of one user action, filled from a UserEventBuilder and logged through
 * SendKitEventLogger. Interface type, data source and user event type are required. The two timers
 * may be null, which the logger writes as 0, and clientInfo defaults to the CloseStatus default
 * instance set by the builder.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class UserEvent implements LoggableEvent {
    public final UserInterfaceType userInterfaceType;
    public final DataSourceType dataSourceType;
    public final int count;
    public final UserEventType userEventType;
    public final Latency timer;
    public final int position;
    public final long durationMillis;
    public final int resultCount;
    public final Latency selectionTimer;
    public final CloseStatus clientInfo;

    /**
     * Copies the builder's values at call time; checkNotNull throws NullPointerException when any
     * of the three required enums is missing.
     */
    UserEvent(UserEventBuilder userEventBuilder) {
        this.userInterfaceType = Preconditions.checkNotNull(userEventBuilder.userInterfaceType);
        this.dataSourceType = Preconditions.checkNotNull(userEventBuilder.dataSourceType);
        this.count = userEventBuilder.count;
        this.userEventType = Preconditions.checkNotNull(userEventBuilder.userEventType);
        this.timer = userEventBuilder.timer;
        this.position = userEventBuilder.position;
        this.durationMillis = userEventBuilder.durationMillis;
        this.resultCount = userEventBuilder.resultCount;
        this.selectionTimer = userEventBuilder.selectionTimer;
        this.clientInfo = userEventBuilder.clientInfo;
    }

    @Override
    public final UserInterfaceType getUserInterfaceType() {
        return this.userInterfaceType;
    }

    @Override
    public final DataSourceType getDataSourceType() {
        return this.dataSourceType;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    public static final UserEventBuilder newBuilder() {
        return new UserEventBuilder((byte) 0);
    }
}
