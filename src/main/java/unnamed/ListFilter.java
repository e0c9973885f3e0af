/*
 * Base for list filters: an enabled flag that starts false and is flipped by toggle, plus the
 * accept test and label id that each subclass supplies.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;

public abstract class ListFilter {
    public final MutableLiveData enabled = new MutableLiveData();

    public final void toggle() {

        Object value = this.enabled.getValue();
        this.enabled.setValue(!(Boolean) value);
    }

    public abstract boolean accepts(ItemModel item);

    public abstract int getLabelId();

    protected ListFilter() {
        Boolean defaultState = false;
        this.enabled.setValue(defaultState);
    }
}
