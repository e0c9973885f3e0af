package unnamed;

import android.view.View;
import com.google.android.apps.travel.onthego.activities.CouponActivity;

/**
 * Dismisses the coupon privacy notice: the time it was seen is stored for the account, so the
 * notice stays hidden on later visits, and the notice is hidden now.
 */
public final class PrivacyNoticeClickListener implements View.OnClickListener {
    public final CouponActivity activity;
    public final View privacyNotice;

    public PrivacyNoticeClickListener(CouponActivity activity, View privacyNotice) {
        this.activity = activity;
        this.privacyNotice = privacyNotice;
    }

    @Override
    public final void onClick(View view) {
        activity.accountState.setCouponNoticeSeenTime(activity.accountName, System.currentTimeMillis());
        privacyNotice.setVisibility(View.GONE);
    }
}
