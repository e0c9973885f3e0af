package unnamed;

import android.content.Intent;
import android.view.View;

/** Opens the directions to the place in a maps app. */
final class DirectionsClickListener implements View.OnClickListener {
  public final LandmarkDetailsFragment fragment;
  public final Intent intent;

  DirectionsClickListener(LandmarkDetailsFragment fragment, Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }

  @Override
  public final void onClick(View view) {
    fragment.startActivity(intent);
  }
}
