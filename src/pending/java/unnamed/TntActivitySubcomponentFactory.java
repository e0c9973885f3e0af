package unnamed;

import com.google.android.apps.travel.onthego.activities.TntActivity;

final class TntActivitySubcomponentFactory implements TntCallback {
    public final AppComponentImpl component;

    TntActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        TntActivity tntActivity = (TntActivity) obj;
        Preconditions5.checkNotNull(tntActivity);
        return new TntActivitySubcomponent(component, tntActivity);
    }
}
