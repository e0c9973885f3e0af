package unnamed;

/**
 * The injector factory type that CouponActivitySubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface CouponActivityComponentFactory extends ComponentBase {}
