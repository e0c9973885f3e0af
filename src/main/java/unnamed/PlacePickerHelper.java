package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

/** Reads the place chosen in the Play services place picker from its result intent. */
public final class PlacePickerHelper {

  /** The chosen place, or null when the result holds none. */
  public final Place getPlace(Context context, Intent data) {
    return PlacePicker.getPlace(context, data);
  }
}
