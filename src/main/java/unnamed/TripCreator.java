/*
 * Parcelable creator for Trip: it rebuilds each instance through Trip's parcel constructor and
 * creates Trip arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class TripCreator implements Parcelable.Creator {

    public final Object[] newArray(int size) {
        return new Trip[size];
    }

    public final Object createFromParcel(Parcel in) {
        return new Trip(in);
    }
}
