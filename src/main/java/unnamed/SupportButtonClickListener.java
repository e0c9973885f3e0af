package unnamed;

import android.app.Activity;
import android.view.View;

/** Opens the account help center, where the user contacts support about the disabled account. */
public final class SupportButtonClickListener implements View.OnClickListener {
  public final Activity activity;

  public SupportButtonClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CustomTabsLauncher.openUrl(activity, "https://support.google.com/accounts");
  }
}
