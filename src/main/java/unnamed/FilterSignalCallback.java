/*
 * Re-emits null on filterSignals for any change to an enabled flag, so observers learn that some
 * filter changed without learning which.
 */
package unnamed;

import android.arch.lifecycle.Observer;

final class FilterSignalCallback implements Observer {
    public final FilterController owner;

    @Override
    public void onChanged(Object event) {

        owner.filterSignals.setValue((Object) null);
    }

    FilterSignalCallback(FilterController owner) {
        this.owner = owner;
    }
}
