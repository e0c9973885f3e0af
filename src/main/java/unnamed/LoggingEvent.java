package unnamed;

/** A visual element event: its type (4 on taps, 16 on typing, -1 when shown, 1 for other steps) and path. */
public final class LoggingEvent {
    public final int type;
    public final VisualElementPath path;
    public String accountName;

    public LoggingEvent(int type, VisualElementPath path) {
        this.type = type;
        this.path = path;
    }

    @Override
    public final String toString() {
        return "LoggingEvent {type: " + type + ", account: " + accountName + ", path: " + path + "}";
    }
}
