package unnamed;

import java.util.ArrayList;

/**
 * Error-path counterpart of ResultDeliveryRunnable. It passes a fresh empty list so
 * loadContactImages still runs.
 */
final class EmptyResultRunnable implements Runnable {
    public final ResultCallback3 outer;
    public final SelectionCallback callback;

    @Override
    public final void run() {
        final ResultCallback3 outer = this.outer;
        final SelectionCallback callback = this.callback;
        outer.host.loadContactImages(callback, new ArrayList());
    }

    EmptyResultRunnable(final ResultCallback3 outer, final SelectionCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }
}
