/*
 * Builds a new TravelFeedActivitySubcomponent per TravelFeedActivity, so its five-provider chain
 * is created on each call.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.features.travelboard.TravelFeedActivity;

final class TravelFeedActivitySubcomponentFactory implements TapListener {
    public final AppComponentImpl component;

    TravelFeedActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        TravelFeedActivity travelFeedActivity = (TravelFeedActivity) obj;
        // Null gets through the cast and fails here; any other wrong type fails at the cast.
        Preconditions.checkNotNull(travelFeedActivity);
        return new TravelFeedActivitySubcomponent(component, travelFeedActivity);
    }
}
