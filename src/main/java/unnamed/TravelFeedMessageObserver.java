package unnamed;

import android.arch.lifecycle.Observer;
import android.support.design.widget.Snackbar;
import com.google.android.apps.travel.onthego.features.travelboard.TravelFeedActivity;

public final class TravelFeedMessageObserver implements Observer {
    public final TravelFeedActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The value is ignored; every change shows the error message on the content view.
        Snackbar.make(activity.contentView, StringIds.errorMessage, 0).show();
    }

    public TravelFeedMessageObserver(TravelFeedActivity activity) {
        this.activity = activity;
    }
}
