/*
 * Runnable that, when run, passes its stored list, the caller's own object rather than a copy, and
 * the constant 4 to FragmentTransitionHelper.flush.
 */
package unnamed;

import java.util.ArrayList;

final class FlushTask implements Runnable {
    public final ArrayList entries;

    FlushTask(ArrayList arrayList) {
        this.entries = arrayList;
    }

    @Override
    public final void run() {
        FragmentTransitionHelper.flush(this.entries, 4);
    }
}
