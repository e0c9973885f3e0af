/*
 * Holds a coupon card's child views and its injected services. CouponOpenListener reads its
 * context and eventLogger when the card is tapped.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;

public final class CouponViewHolder {
    public EventLogger eventLogger;
    public ImageLoader imageLoader;
    public final Context context;
    public final View view;
    public final TextView headerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final ImageView logoView;
    public final FixedAspectRatioFrameLayout imageFrame;

    public CouponViewHolder(Application application, View view) {
        super();
        ((AppInjectorComponent) ((OnTheGoApplication) application).injectorProvider.get()).inject(this);
        // Taken from the view rather than the application, so CouponOpenListener starts
        // CouponActivity from the card's own context.
        this.context = view.getContext();
        this.view = view;
        this.headerView = ((TextView) view.findViewById(ViewIds.couponHeader));
        this.titleView = ((TextView) view.findViewById(ViewIds.couponTitle));
        this.subtitleView = ((TextView) view.findViewById(ViewIds.couponSubtitle));
        this.imageView = ((ImageView) view.findViewById(ViewIds.couponImage));
        this.logoView = ((ImageView) view.findViewById(ViewIds.couponLogo));
        // Each lookup expects the layout to have the id; a missing id leaves the field null
        // instead of failing here.
        this.imageFrame = ((FixedAspectRatioFrameLayout) view.findViewById(ViewIds.couponImageFrame));
    }
}
