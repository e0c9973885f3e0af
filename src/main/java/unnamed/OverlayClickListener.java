package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/** A tap on the dimmed overlay of the plan screen closes the options panel. */
public final class OverlayClickListener implements View.OnClickListener {
    public final ItineraryFragment fragment;

    public OverlayClickListener(ItineraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ItineraryActivity.resetPlanPanel(fragment);
    }
}
