package unnamed;

import com.google.android.apps.travel.onthego.features.travelboard.TravelBoardActivity;

final class TravelBoardActivitySubcomponentFactory implements ErrorListener {
    public final AppComponentImpl component;

    TravelBoardActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        TravelBoardActivity travelBoardActivity = (TravelBoardActivity) obj;
        Preconditions5.checkNotNull(travelBoardActivity);
        return new TravelBoardActivitySubcomponent(component, travelBoardActivity);
    }
}
