/*
 * Clears the fragment's chosen place: drops placeDetails, sets a null location, then redraws the
 * map image so it shows the cleared state.
 */
package unnamed;

import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

public final class PlacePickerResetRunnable implements Runnable {
    public final PlacePickerFragment fragment;

    public PlacePickerResetRunnable(PlacePickerFragment placePickerFragment) {
        this.fragment = placePickerFragment;
    }

    @Override
    public final void run() {
        PlacePickerFragment placePickerFragment = this.fragment;
        placePickerFragment.placeDetails = null;
        placePickerFragment.setLocation(null);
        placePickerFragment.refreshMapImage();
    }
}
