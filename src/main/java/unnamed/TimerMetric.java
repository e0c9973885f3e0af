package unnamed;

/** Whether the timer metric is collected. */
public final class TimerMetric {
    public final boolean enabled;

    public TimerMetric(boolean enabled) {
        this.enabled = enabled;
    }
}
