package unnamed;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.MissingLandmarkFeedbackActivity;
import com.google.android.apps.travel.onthego.libs.feedback.ParcelableMissingLandmarkFeedback;
import com.google.android.apps.travel.onthego.libs.service.UploadService;
import com.google.travel.onthego.proto.nano.FeedbackProto;

import java.util.ArrayList;

/**
 * Sends the missing-landmark feedback to UploadService and closes the screen. Without a picked
 * place there is nothing to report: the user is asked to pick one and the screen stays open. A
 * list name typed in the field replaces the one the screen was opened with.
 */
public final class SubmitFeedbackClickListener implements View.OnClickListener {
  public final MissingLandmarkFeedbackActivity activity;

  public SubmitFeedbackClickListener(MissingLandmarkFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ParcelableMissingLandmarkFeedback feedback = activity.feedback;
    if (feedback.feedback.location == null) {
      Snackbar.make(view, Strings.missingPlaceError, Snackbar.LENGTH_SHORT).show();
      return;
    }
    String listName = activity.listNameInput.getText().toString().trim();
    if (!listName.isEmpty()) {
      if (feedback.feedback.listInfo == null) {
        feedback.feedback.listInfo = new FeedbackProto.ListInfo();
      }
      feedback.feedback.listInfo.name = listName;
    }
    ArrayList feedbacks = new ArrayList();
    feedbacks.add(feedback);
    // The upload's request header names the trip and destination the screen was opened with.
    activity.startService(UploadService.newMissingLandmarkFeedbackIntent(activity, feedbacks)
        .putExtra("user_id", activity.settings.accountId)
        .putExtra("trip_id", activity.getIntent().getStringExtra("trip_id"))
        .putExtra("destination_id", activity.getIntent().getStringExtra("destination_id")));
    activity.finish();
  }
}
