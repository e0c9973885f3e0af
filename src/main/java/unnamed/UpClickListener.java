package unnamed;

import android.app.Activity;
import android.view.View;

/** The up button of a screen opened from another: goes back to it, as the older screens' up does. */
public final class UpClickListener implements View.OnClickListener {
  public final Activity activity;

  public UpClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
