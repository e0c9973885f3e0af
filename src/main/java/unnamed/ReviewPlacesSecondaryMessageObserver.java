package unnamed;

import android.arch.lifecycle.Observer;
import android.support.design.widget.Snackbar;
import com.google.android.apps.travel.onthego.features.travelboard.ReviewPlacesActivity;

/**
 * Shows a snackbar with the retry message.
 */
public final class ReviewPlacesSecondaryMessageObserver implements Observer {

    public final ReviewPlacesActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The value is ignored; every change shows the same retry message on the activity's
        // content view.
        Snackbar.make(activity.contentView, StringIds.retryMessage, 0).show();
    }

    public ReviewPlacesSecondaryMessageObserver(ReviewPlacesActivity activity) {
        this.activity = activity;
    }
}
