package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the app's store page, where the user installs the upgrade. */
public final class UpgradeButtonClickListener implements View.OnClickListener {
  public final Activity activity;

  public UpgradeButtonClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }
}
