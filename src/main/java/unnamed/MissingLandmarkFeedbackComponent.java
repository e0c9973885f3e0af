package unnamed;

import com.google.android.apps.travel.onthego.activities.MissingLandmarkFeedbackActivity;

/**
 * Part of the application component: MissingLandmarkFeedbackActivity asks it for its place picker
 * helper and user settings in onCreate.
 */
public interface MissingLandmarkFeedbackComponent {
  void inject(MissingLandmarkFeedbackActivity activity);
}
