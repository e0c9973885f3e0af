package unnamed;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.ItinerariesActivity;
import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/**
 * The add button of the day plans list: opens an empty day plan of the destination in plan mode
 * (2), growing out of the button.
 */
public final class AddItineraryClickListener implements View.OnClickListener {
    public final ItinerariesActivity activity;
    public final FloatingActionButton fab;

    public AddItineraryClickListener(ItinerariesActivity activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    @Override
    public final void onClick(View view) {
        ItinerariesActivity activity = this.activity;
        // No itinerary id, start place or bounds: the plan starts empty.
        Intent intent = ItineraryActivity.createIntent(activity, activity.tripId, activity.destinationMetadata, 2, null, null, null);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(fab, 0, 0, fab.getWidth(), fab.getHeight());
        activity.startActivity(intent, options.toBundle());
    }
}
