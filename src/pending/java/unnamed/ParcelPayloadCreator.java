/*
 * Lets Android recreate ParcelPayload objects from a Parcel and allocate arrays of them during
 * Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelPayloadCreator implements Parcelable.Creator {
    ParcelPayloadCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelPayload(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's entries start as null.
        return new ParcelPayload[size];
    }
}
