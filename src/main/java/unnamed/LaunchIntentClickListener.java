package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens a uri, with ACTION_VIEW unless another action is given (such as ACTION_DIAL for a number). */
public final class LaunchIntentClickListener implements View.OnClickListener {
  public final Activity activity;
  public final Uri uri;
  public final String action;

  public LaunchIntentClickListener(Activity activity, Uri uri) {
    this(activity, uri, Intent.ACTION_VIEW);
  }

  public LaunchIntentClickListener(Activity activity, Uri uri, String action) {
    this.activity = activity;
    this.uri = uri;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    activity.startActivity(new Intent(action, uri));
  }
}
