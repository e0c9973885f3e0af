/*
 * Callback that flingBy invokes after each new fling velocity is set.
 */
package unnamed;

public interface ChangeListener {
    void onCameraChanged();
}
