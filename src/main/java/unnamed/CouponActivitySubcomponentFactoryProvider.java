/*
 * Creates a new coupon activity subcomponent factory on each get(), all bound to one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class CouponActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  CouponActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CouponActivitySubcomponentFactory(this.component);
  }
}
