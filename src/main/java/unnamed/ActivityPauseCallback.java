package unnamed;

import android.app.Activity;

/** Told when an activity of the application pauses. */
public interface ActivityPauseCallback {
    void onActivityPaused(Activity activity);
}
