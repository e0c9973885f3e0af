/*
 * Casts the handler to SettingsFragment, throws if it is null, and returns a
 * PreferencesMembersInjector that holds only the component.
 */
package unnamed;

import dagger.internal.Preconditions;

final class PreferencesInjectorFactory implements ActivityInjectorHolder {
  public final AppComponentImpl component;

  PreferencesInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((SettingsFragment) handler);
    return new PreferencesMembersInjector(component);
  }
}
