package unnamed;

import com.google.android.apps.travel.onthego.activities.TripEmailsActivity;

final class TripEmailsActivitySubcomponentFactory implements TntListener {
    public final AppComponentImpl component;

    TripEmailsActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        // The activity is only null-checked and then dropped. The subcomponent keeps nothing but
        // the component.
        Preconditions5.checkNotNull((TripEmailsActivity) obj);
        return new TripEmailsActivitySubcomponent(component);
    }
}
