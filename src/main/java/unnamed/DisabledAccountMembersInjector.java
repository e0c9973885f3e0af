/*
 * Fills three fields of a DisabledAccountActivity from the shared component: its Android injector,
 * navigator and presenter.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.DisabledAccountActivity;

/** Injects the base activity's fields and the account state. */
final class DisabledAccountMembersInjector implements EventListenerExtended {
  public final AppComponentImpl component;

  DisabledAccountMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object activity) {
    DisabledAccountActivity disabledAccountActivity = (DisabledAccountActivity) activity;
    // The dispatching injector is built from an empty first map and the component's activity class
    // map.
    disabledAccountActivity.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    // Each injection asks the providers again, and the casts throw if a provider yields another
    // type.
    disabledAccountActivity.navigator = (FormatHelper) component.formatHelperProvider.get();
    disabledAccountActivity.presenter = (AccountChangeListener) component.accountChangeProvider.get();
  }
}
