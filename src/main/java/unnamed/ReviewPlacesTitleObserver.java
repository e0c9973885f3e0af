package unnamed;

import android.arch.lifecycle.Observer;

import com.google.android.apps.travel.onthego.features.travelboard.ReviewPlacesActivity;

import java.util.List;

/**
 * Sets the activity title from the number of places in the list.
 */
public final class ReviewPlacesTitleObserver implements Observer {

    public final ReviewPlacesActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // obj must be a List. Its size both picks the plural form and fills the number, so 3
        // places give the plural text with 3.
        List<?> places = (List<?>) obj;
        activity.setTitle(activity.getResources().getQuantityString(
                PluralIds.reviewCountPlural, places.size(), places.size()));
    }

    public ReviewPlacesTitleObserver(ReviewPlacesActivity activity) {
        this.activity = activity;
    }
}
