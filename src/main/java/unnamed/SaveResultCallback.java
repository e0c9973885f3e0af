package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/**
 * The itinerary was saved (the result is its new id): the changes are no longer pending and the
 * plan screen closes with RESULT_OK, which also closes the viewing screen that started it.
 */
public final class SaveResultCallback implements Consumer {
    public final ItineraryActivity activity;

    public SaveResultCallback(ItineraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object savedId) {
        activity.progressView.setVisibility(View.GONE);
        activity.setSaveEnabled(false);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
