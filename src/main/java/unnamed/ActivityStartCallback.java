package unnamed;

import android.app.Activity;

/** Told when an activity of the application starts. */
public interface ActivityStartCallback {
    void onActivityStarted(Activity activity);
}
