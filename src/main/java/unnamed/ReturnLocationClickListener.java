package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationEditCarActivity;

/**
 * A tap on the collapsed return row opens the pickup and return rows.
 */
public final class ReturnLocationClickListener implements View.OnClickListener {
    public final ReservationEditCarActivity activity;

    public ReturnLocationClickListener(ReservationEditCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showLocationRows();
    }
}
