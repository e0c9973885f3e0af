/*
 * Click listener whose only action is calling dismiss on the SunsetActivity it was created with.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.SunsetActivity;

public final class SunsetRetryClickListener implements View.OnClickListener {
  public final SunsetActivity activity;

  public SunsetRetryClickListener(SunsetActivity sunsetActivity) {
    this.activity = sunsetActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.dismiss();
  }
}
