package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationEditCarActivity;

/**
 * A tap on the collapsed pickup row opens the pickup and return rows.
 */
public final class PickupLocationClickListener implements View.OnClickListener {
    public final ReservationEditCarActivity activity;

    public PickupLocationClickListener(ReservationEditCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showLocationRows();
    }
}
