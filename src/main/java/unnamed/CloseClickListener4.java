package unnamed;

import android.app.Activity;
import android.view.View;

/** The close button of the recommendation owners screen: closes it. */
public final class CloseClickListener4 implements View.OnClickListener {
  public final Activity activity;

  public CloseClickListener4(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
