package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.travel.onthego.activities.MoveReservationsActivity;

final class MoveReservationsResultCallback implements Consumer {
    public final MoveReservationsActivity activity;
    public final String tripName;

    MoveReservationsResultCallback(MoveReservationsActivity activity, String tripName) {
        this.activity = activity;
        this.tripName = tripName;
    }

    @Override
    public final void accept(Object session) {
        // The session result is ignored; the caller receives the chosen trip name as trip_name.
        activity.tripFragment.hideProgress();
        Intent resultData = new Intent();
        resultData.putExtra("trip_name", tripName);
        activity.setResult(Activity.RESULT_OK, resultData);
        activity.finish();
    }
}
