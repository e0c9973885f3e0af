/*
 * Hands an empty list and the original callback to the fragment's loadContactImages;
 * PeopleFetchCallback posts it on the UI thread when a fetch fails, so failure takes the same path
 * as an empty success.
 */
package unnamed;

import java.util.ArrayList;

final class EmptyResultRunnable implements Runnable {
    public final PeopleFetchCallback outer;
    public final SelectionCallback callback;

    @Override
    public final void run() {
        final PeopleFetchCallback outer = this.outer;
        final SelectionCallback callback = this.callback;
        outer.host.loadContactImages(callback, new ArrayList());
    }

    EmptyResultRunnable(final PeopleFetchCallback outer, final SelectionCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }
}
