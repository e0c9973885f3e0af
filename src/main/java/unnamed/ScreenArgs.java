/*
 * Immutable bundle of activity, view, trip id and destination metadata. A click listener uses it
 * to launch another screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ScreenArgs {

  public final Activity activity;
  public final View view;
  public final String tripId;
  public final Destination metadata;

  public ScreenArgs(Activity activity, View view, String tripId, Destination metadata) {
    this.activity = activity;
    this.view = view;
    this.tripId = tripId;
    this.metadata = metadata;
  }
}
