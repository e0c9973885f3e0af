/*
 * Builds a new travel board activity subcomponent factory on every get() call, each bound to the
 * same application component.
 */
package unnamed;

import javax.inject.Provider;

final class TravelBoardActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  TravelBoardActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TravelBoardActivitySubcomponentFactory(this.component);
  }
}
