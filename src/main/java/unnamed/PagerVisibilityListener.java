package unnamed;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/** Pads the map bottom for the details pager while the pager is on screen. */
public final class PagerVisibilityListener implements VisibilityListener {
    public final ItineraryActivity activity;

    public PagerVisibilityListener(ItineraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged() {
        ItineraryActivity activity = this.activity;
        if (activity.map != null) {
            activity.map.setPadding(0, 0, 0, activity.pager.isOnScreen() ? activity.pager.getHeight() : 0);
        }
    }
}
