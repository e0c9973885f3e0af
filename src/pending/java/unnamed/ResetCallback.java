/*
 * Flushes RenderSync whenever this listener is released.
 */
package unnamed;

final class ResetCallback implements ResetListener {
    @Override
    public void onRelease() {
        RenderSync.flush();
    }
}
