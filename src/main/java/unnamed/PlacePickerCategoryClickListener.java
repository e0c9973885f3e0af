/*
 * Click handler that opens the place picker for the fragment's placeType, seeded with its place
 * name and data cache. It waits for a result under request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.PlacePickerActivity;
import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

public final class PlacePickerCategoryClickListener implements View.OnClickListener {
    public final PlacePickerFragment fragment;

    public PlacePickerCategoryClickListener(PlacePickerFragment placePickerFragment) {
        this.fragment = placePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlacePickerFragment placePickerFragment = this.fragment;
        Intent createIntent;
        // Types 0 to 2 all pick an establishment and differ only in title; 3 picks a train station
        // and 4 a bus station. Any other value returns without starting anything. Example:
        // placeType 3 gives ItemKind.TRAIN_STATION with the train-station title.
        switch (placePickerFragment.placeType) {
            case 0:
                createIntent = PlacePickerActivity.createIntent(placePickerFragment.getContext(), ItemKind.ESTABLISHMENT, placePickerFragment.getPlaceName(), placePickerFragment.dataCache, Strings.pickPlaceTitleForType0);
                break;
            case 1:
                createIntent = PlacePickerActivity.createIntent(placePickerFragment.getContext(), ItemKind.ESTABLISHMENT, placePickerFragment.getPlaceName(), placePickerFragment.dataCache, Strings.pickPlaceTitleForType1);
                break;
            case 2:
                createIntent = PlacePickerActivity.createIntent(placePickerFragment.getContext(), ItemKind.ESTABLISHMENT, placePickerFragment.getPlaceName(), placePickerFragment.dataCache, Strings.pickPlaceTitleForType2);
                break;
            case 3:
                createIntent = PlacePickerActivity.createIntent(placePickerFragment.getContext(), ItemKind.TRAIN_STATION, placePickerFragment.getPlaceName(), placePickerFragment.dataCache, Strings.pickTrainStationTitle);
                break;
            case 4:
                createIntent = PlacePickerActivity.createIntent(placePickerFragment.getContext(), ItemKind.BUS_STATION, placePickerFragment.getPlaceName(), placePickerFragment.dataCache, Strings.pickBusStationTitle);
                break;
            default:
                return;
        }
        placePickerFragment.startActivityForResult(createIntent, 1);
    }
}
