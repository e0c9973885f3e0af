/*
 * When an animation ends, hides the itinerary activity's overlay, lets the content container take
 * focus ahead of its children, and makes the add button focusable again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

public final class ItineraryAnimationListener extends AnimationListenerAdapter {
    public final ItineraryActivity activity;

    public ItineraryAnimationListener(ItineraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.overlayView.setVisibility(View.GONE);
        ((ViewGroup) activity.findViewById(ViewIds.CONTENT_CONTAINER))
                .setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        activity.addFab.setFocusable(true);
    }
}
