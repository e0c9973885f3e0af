/*
 * Turns each TravelBoardActivity into its own TravelBoardActivitySubcomponent, so the
 * three-provider chain is built anew for every create call.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.features.travelboard.TravelBoardActivity;

final class TravelBoardActivitySubcomponentFactory implements ErrorListener {
    public final AppComponentImpl component;

    TravelBoardActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        TravelBoardActivity travelBoardActivity = (TravelBoardActivity) obj;
        // The cast rejects wrong types first; null survives it and is stopped here with
        // NullPointerException.
        Preconditions.checkNotNull(travelBoardActivity);
        return new TravelBoardActivitySubcomponent(component, travelBoardActivity);
    }
}
