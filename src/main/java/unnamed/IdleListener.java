/*
 * Single no-argument callback, onMoveEnded, for when camera movement ends.
 */
package unnamed;

public interface IdleListener {
    void onMoveEnded();
}
