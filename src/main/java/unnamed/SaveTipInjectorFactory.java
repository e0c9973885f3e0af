/*
 * Casts the handler to SaveTipActivity, null-checks it with Dagger's Preconditions, and builds a
 * SaveTipMembersInjector from the component and the activity.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.SaveTipActivity;

final class SaveTipInjectorFactory implements SaveTipFactory {
  public final AppComponentImpl component;

  SaveTipInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((SaveTipActivity) handler);
    return new SaveTipMembersInjector(component, (SaveTipActivity) handler);
  }
}
