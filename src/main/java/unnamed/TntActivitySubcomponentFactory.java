/*
 * Hands back a new TntActivitySubcomponent for each TntActivity passed in, so every activity gets
 * its own pair of task providers.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.TntActivity;

final class TntActivitySubcomponentFactory implements TntCallback {
    public final AppComponentImpl component;

    TntActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        TntActivity tntActivity = (TntActivity) obj;
        // A null activity passes the cast and throws here.
        Preconditions.checkNotNull(tntActivity);
        return new TntActivitySubcomponent(component, tntActivity);
    }
}
