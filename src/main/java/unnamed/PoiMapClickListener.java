/*
 * Opens the points-of-interest map screen when the map preview overlay is tapped. It starts that
 * activity by class name, passing the fragment's trip id, destination and mid as extras.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class PoiMapClickListener implements View.OnClickListener {
    public final LandmarkDetailsFragment fragment;

    PoiMapClickListener(LandmarkDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LandmarkDetailsFragment landmarkDetailsFragment = this.fragment;
        Context context = landmarkDetailsFragment.getContext();
        String str = landmarkDetailsFragment.tripId;
        Destination destination = landmarkDetailsFragment.destination;
        String str2 = landmarkDetailsFragment.mid;
        // The values are read from the fragment at tap time, not when the listener was created.
        landmarkDetailsFragment.startActivity(new Intent().setComponent(new ComponentName(context, "com.google.android.apps.travel.onthego.activities.PoiMapActivity")).putExtra("trip_id", str).putExtra("destination_metadata", destination).putExtra("mid", str2));
    }
}
