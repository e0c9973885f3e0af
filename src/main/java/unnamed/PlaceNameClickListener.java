package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.MissingLandmarkFeedbackActivity;

/** Tapping the place name opens the place picker to choose the missing place. */
public final class PlaceNameClickListener implements View.OnClickListener {
  public final MissingLandmarkFeedbackActivity activity;

  public PlaceNameClickListener(MissingLandmarkFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.openPlacePicker();
  }
}
