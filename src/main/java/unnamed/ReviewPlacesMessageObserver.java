package unnamed;

import android.arch.lifecycle.Observer;
import android.support.design.widget.Snackbar;
import com.google.android.apps.travel.onthego.features.travelboard.ReviewPlacesActivity;

/**
 * Shows a snackbar with the error message.
 */
public final class ReviewPlacesMessageObserver implements Observer {

    public final ReviewPlacesActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The value is ignored; every change shows the same error message on the activity's
        // content view.
        Snackbar.make(activity.contentView, StringIds.errorMessage, 0).show();
    }

    public ReviewPlacesMessageObserver(ReviewPlacesActivity activity) {
        this.activity = activity;
    }
}
