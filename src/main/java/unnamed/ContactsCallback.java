package unnamed;

import java.util.List;

/**
 * Callback which fires when a collection of items is available
 */
public interface ContactsCallback {
    /**
     * Called at most once per fetch, with the loader's accumulated suggestions.
     */
    void onResult(List list);
}
