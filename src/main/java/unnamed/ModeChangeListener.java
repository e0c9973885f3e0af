/*
 * A callback for a mode change, given the new index, a value and whether the user caused it, and
 * for a reset.
 */
package unnamed;

public interface ModeChangeListener {
    void onModeChanged(int newModeIndex, int modeValue, boolean fromUserInteraction);
    void onReset();
}
