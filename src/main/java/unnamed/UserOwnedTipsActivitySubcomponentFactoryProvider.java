/*
 * Supplies a new user-owned tips activity subcomponent factory on every get(), each one tied to
 * the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class UserOwnedTipsActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  UserOwnedTipsActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new UserOwnedTipsActivitySubcomponentFactory(this.component);
  }
}
