/*
 * Receives the field's updated time value after the user sets a time.
 */
package unnamed;

public interface OnTimeChangedListener {
    void onTimeChanged(long time);
}
