/*
 * Creates a new phenotype receiver factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class PhenotypeReceiverFactoryProvider implements Provider {
  public final AppComponentImpl component;

  PhenotypeReceiverFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PhenotypeReceiverFactory(this.component);
  }
}
