package unnamed;

/** A log of one log source for one account: each event is built from its bytes and then logged. */
public interface LogSink {
    LogEvent newEvent(EventBytes event);

    /** Gives an event's bytes when the event is logged. */
    interface EventBytes {
        byte[] toByteArray();
    }

    /** One event, written by log(). */
    interface LogEvent {
        void log();
    }
}
