/*
 * Click handler that opens the place picker in address mode, seeded with the fragment's
 * description and data cache. It starts the picker for a result with request code 2, which is
 * distinct from the category picker's code 1.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.PlacePickerActivity;
import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

public final class PlacePickerAddressClickListener implements View.OnClickListener {
    public final PlacePickerFragment fragment;

    public PlacePickerAddressClickListener(PlacePickerFragment placePickerFragment) {
        this.fragment = placePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlacePickerFragment placePickerFragment = this.fragment;
        placePickerFragment.startActivityForResult(PlacePickerActivity.createIntent(placePickerFragment.getContext(), ItemKind.ADDRESS, placePickerFragment.getDescription(), placePickerFragment.dataCache, Strings.pickAddressTitle), 2);
    }
}
