package unnamed;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

final class UserOwnedTipsActivitySubcomponentFactory implements TipsCallback {
    public final AppComponentImpl component;

    UserOwnedTipsActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Injector create(Object obj) {
        UserOwnedTipsActivity userOwnedTipsActivity = (UserOwnedTipsActivity) obj;
        Preconditions5.checkNotNull(userOwnedTipsActivity);
        return new UserOwnedTipsActivitySubcomponent(component, userOwnedTipsActivity);
    }
}
