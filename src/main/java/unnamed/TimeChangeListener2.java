package unnamed;

public interface TimeChangeListener2 {
    /**
     * Receives the field's time after setTime has stored and shown it.
     */
    void onTimeChanged(long time);
}
