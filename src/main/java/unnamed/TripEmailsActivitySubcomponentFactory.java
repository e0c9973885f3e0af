/*
 * Checks the activity and returns an injector that holds only the component; the activity is not
 * stored.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.TripEmailsActivity;

final class TripEmailsActivitySubcomponentFactory implements TntListener {
    public final AppComponentImpl component;

    TripEmailsActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        // A wrong type fails at the cast, null at the check.
        Preconditions.checkNotNull((TripEmailsActivity) obj);
        return new TripEmailsActivitySubcomponent(component);
    }
}
