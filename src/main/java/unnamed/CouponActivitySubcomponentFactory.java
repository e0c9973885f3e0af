/*
 * Checks a coupon activity for null and returns a members injector that holds only the application
 * component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.CouponActivity;

final class CouponActivitySubcomponentFactory implements CouponActivityComponentFactory {
  public final AppComponentImpl component;

  CouponActivitySubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // Any other type throws ClassCastException before checkNotNull.
    CouponActivity couponActivity = (CouponActivity) argument;
    Preconditions.checkNotNull(couponActivity);
    return new CouponActivityMembersInjector(this.component);
  }
}
