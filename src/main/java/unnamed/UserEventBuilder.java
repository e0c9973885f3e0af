/*
 * Mutable field holder for UserEvent; build() returns a new event from the current values on each
 * call.
 */
package unnamed;

public final class UserEventBuilder {
    public UserInterfaceType userInterfaceType;
    public DataSourceType dataSourceType;
    public int count;
    public UserEventType userEventType;
    public Latency timer;
    public int position;
    public long durationMillis;
    public int resultCount;
    public Latency selectionTimer;
    public CloseStatus clientInfo;

    private UserEventBuilder() {
        // Gives clientInfo a non-null default, so events built without extras still carry one.
        this.clientInfo = CloseStatus.getDefaultInstance();
    }

    public final UserEvent build() {
        return new UserEvent(this);
    }

    UserEventBuilder(byte ignored) {
        this();
    }
}
