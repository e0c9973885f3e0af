/*
 * Click handler that opens the save-tip activity for the fragment's place. It passes the place's
 * mid and name as extras and starts the activity for a result with request code 99, which comes
 * back to the fragment's activity.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

final class SaveTipClickListener
  implements View.OnClickListener
{
  public final LandmarkDetailsFragment fragment;
  
  @Override
  public final void onClick(View view)
  {
    LandmarkDetailsFragment fragment = this.fragment;
    FragmentActivity activity = fragment.getActivity();
    FragmentActivity context = fragment.getActivity();
    String placeId = fragment.mid;
    String placeName = fragment.itinerary.details.tripName;
    // The target activity is named by a class-name string, so renaming it is not checked at
    // compile time.
    activity.startActivityForResult(new Intent()
        .setComponent(new ComponentName(context,
        "com.google.android.apps.travel.onthego.activities.SaveTipActivity")).setFlags(67108864)
        .putExtra("mid", placeId).putExtra("place_name", placeName), 99);
  }
  
  SaveTipClickListener(LandmarkDetailsFragment fragment)
  {
    this.fragment = fragment;
  }
}
