package unnamed;

import com.google.android.apps.travel.onthego.activities.SaveTipActivity;

final class SaveTipInjectorFactory implements SaveTipFactory {
  public final AppComponentImpl component;

  SaveTipInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    // The cast rejects other types; null passes it and reaches checkNotNull.
    Preconditions5.checkNotNull((SaveTipActivity) handler);
    return new SaveTipMembersInjector(component, (SaveTipActivity) handler);
  }
}
