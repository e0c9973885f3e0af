/*
 * On click, starts another activity named by an explicit component class name. It passes the trip
 * id and destination metadata under the same extra keys the other screens read.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

public final class ThingsToDoClickListener implements View.OnClickListener {

  public final ScreenArgs params;

  public ThingsToDoClickListener(ScreenArgs params) {
    this.params = params;
  }

  @Override
  public final void onClick(View view) {
    ScreenArgs args = this.params;
    args.activity.startActivity(new Intent().setComponent(new ComponentName(args.activity,
        "com.google.android.apps.travel.onthego.activities.ThingsToDoActivity"))
            .putExtra("trip_id", args.tripId)
            .putExtra("destination_metadata", args.metadata));
  }
}
