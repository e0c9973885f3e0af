/*
 * Gives each UserOwnedTipsActivity a new UserOwnedTipsActivitySubcomponent, so its three task
 * providers are built on every create call.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

final class UserOwnedTipsActivitySubcomponentFactory implements TipsCallback {
    public final AppComponentImpl component;

    UserOwnedTipsActivitySubcomponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final EventListenerExtended create(Object obj) {
        UserOwnedTipsActivity userOwnedTipsActivity = (UserOwnedTipsActivity) obj;
        // The cast rejects other types; null gets through it and fails here.
        Preconditions.checkNotNull(userOwnedTipsActivity);
        return new UserOwnedTipsActivitySubcomponent(component, userOwnedTipsActivity);
    }
}
