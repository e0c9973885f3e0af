/*
 * Casts the handler to SettingsActivity, throws on null, and returns a SettingsMembersInjector
 * that takes only the component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.SettingsActivity;

final class SettingsInjectorFactory implements SettingsFactory {
  public final AppComponentImpl component;

  SettingsInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((SettingsActivity) handler);
    return new SettingsMembersInjector(component);
  }
}
