/*
 * Runnable that sets the fragment's pendingTask field to null when it runs.
 */
package unnamed;

final class ClearPendingTask implements Runnable {
    public final LandmarkDetailsFragment fragment;

    ClearPendingTask(LandmarkDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.pendingTask = null;
    }
}
