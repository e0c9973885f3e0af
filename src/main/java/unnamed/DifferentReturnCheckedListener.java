package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.travel.onthego.activities.ReservationEditCarActivity;

/**
 * The "different return location" switch shows or hides the return place and phone.
 */
public final class DifferentReturnCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReservationEditCarActivity activity;

    public DifferentReturnCheckedListener(ReservationEditCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.setReturnVisible(isChecked);
    }
}
