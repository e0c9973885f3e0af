package unnamed;

import android.app.Activity;
import android.view.View;

/** The close button of the recommendation owners screen: closes it. */
public final class RecommendationOwnersCloseClickListener implements View.OnClickListener {
  public final Activity activity;

  public RecommendationOwnersCloseClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
