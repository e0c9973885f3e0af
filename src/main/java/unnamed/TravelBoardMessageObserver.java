package unnamed;

import android.arch.lifecycle.Observer;
import android.support.design.widget.Snackbar;
import com.google.android.apps.travel.onthego.features.travelboard.TravelBoardActivity;

public final class TravelBoardMessageObserver implements Observer {
    public final TravelBoardActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // The value is ignored; every change shows the error message on the content view.
        Snackbar.make(activity.contentView, StringIds.errorMessage, 0).show();
    }

    public TravelBoardMessageObserver(TravelBoardActivity activity) {
        this.activity = activity;
    }
}
