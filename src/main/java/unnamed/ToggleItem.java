/*
 * Feed item whose on and off state can be observed and flipped.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public interface ToggleItem {
    LiveData getToggleState();
    SingleEventLiveData getRefreshEvent();
    SingleEventLiveData getUpdateEvent();
    void add();
    void load();
    /**
     * Implementations here hand off to ToggleDispatcher.
     */
    void toggle();
}
