/*
 * Builds a new travel feed activity subcomponent factory on every get() call, each bound to the
 * same application component.
 */
package unnamed;

import javax.inject.Provider;

final class TravelFeedActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  TravelFeedActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TravelFeedActivitySubcomponentFactory(this.component);
  }
}
