/*
 * Applies a picked LocationProto to the fragment. It stores the place details, sets it as the
 * location, then redraws the map image. PlacePickerResetRunnable takes the same steps with null.
 */
package unnamed;

import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

public final class PlacePickerResultCallback implements Consumer {
    public final PlacePickerFragment fragment;

    public PlacePickerResultCallback(PlacePickerFragment placePickerFragment) {
        this.fragment = placePickerFragment;
    }

    @Override
    public final void accept(Object obj) {
        PlacePickerFragment placePickerFragment = this.fragment;
        // The result must be a non-null LocationProto, or the next line throws.
        LocationProto info = (LocationProto) obj;
        placePickerFragment.placeDetails = info.getPlaceDetails();
        placePickerFragment.setLocation(info);
        placePickerFragment.refreshMapImage();
    }
}
