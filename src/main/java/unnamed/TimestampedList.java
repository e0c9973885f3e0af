/*
 * An ItemList that also records a timestamp fixed at construction.
 */
package unnamed;

public final class TimestampedList extends ItemList {
    public final long timestamp;

    public TimestampedList(long timestamp) {
        this.timestamp = timestamp;
    }
}
