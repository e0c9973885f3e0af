/*
 * Holds an id, a destination decoded from its string form, and an expiry time.
 */
package unnamed;

public final class TimedDestination {
    public final String id;
    public final StopId destination;
    public final long expiry;

    public TimedDestination(String id, String encodedDestination, long expiry) {
        this.id = id;
        this.destination = StopId.decode(encodedDestination);
        this.expiry = expiry;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String stopId = this.destination.toString();
        // Equality and hash both rest on this "id|destination" string, so expiry is ignored and
        // two items differing only in expiry are equal.
        return new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(stopId).length()).append(str).append("|").append(stopId).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TimedDestination) && obj.toString().equals(toString());
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }
}
