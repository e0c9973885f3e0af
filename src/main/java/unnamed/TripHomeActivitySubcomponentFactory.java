/*
 * Creates one TripHomeActivitySubcomponent per TripHomeActivity passed in, so the three task
 * factories are built on every create call.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.TripHomeActivity;

final class TripHomeActivitySubcomponentFactory implements TripHomeCallback {
    public final AppComponentImpl component;

    TripHomeActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        TripHomeActivity tripHomeActivity = (TripHomeActivity) obj;
        // A null activity fails here; a wrong type has already failed at the cast.
        Preconditions.checkNotNull(tripHomeActivity);
        return new TripHomeActivitySubcomponent(component, tripHomeActivity);
    }
}
