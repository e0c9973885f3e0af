package unnamed;

import com.google.android.apps.travel.onthego.features.travelboard.TravelFeedActivity;

final class TravelFeedActivitySubcomponentFactory implements TapListener {
    public final AppComponentImpl component;

    TravelFeedActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        TravelFeedActivity travelFeedActivity = (TravelFeedActivity) obj;
        Preconditions5.checkNotNull(travelFeedActivity);
        return new TravelFeedActivitySubcomponent(component, travelFeedActivity);
    }
}
