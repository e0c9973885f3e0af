package unnamed;

/**
 * Counts the metrics sent within the current second. MetricRecorder updates the count under lock.
 */
final class RateLimiter {
    public final Object lock = new Object();
    public final int maxEventsPerSecond;
    public int count;
    public long lastTime;

    RateLimiter(int maxEventsPerSecond) {
        this.maxEventsPerSecond = maxEventsPerSecond;
    }
}
