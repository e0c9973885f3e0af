package unnamed;

import android.content.Intent;

/**
 * Callback fired when a user has made a selection
 */
public interface IntentCallback {
    /**
     * Receives the chosen target's intent; some callers have already started it.
     */
    void onIntentSelected(Intent intent);
}
