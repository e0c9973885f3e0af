/*
 * Makes the members injector for a DisabledAccountActivity, handing each new injector the one
 * shared component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.DisabledAccountActivity;

/** The injector factory the component binds to DisabledAccountActivity. */
final class DisabledAccountInjectorFactory implements ComponentBase {
  public final AppComponentImpl component;

  DisabledAccountInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    // The cast makes a handler of any other class throw ClassCastException, and a null handler
    // fails the not-null check.
    Preconditions.checkNotNull((DisabledAccountActivity) handler);
    return new DisabledAccountMembersInjector(component);
  }
}
