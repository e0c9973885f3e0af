/*
 * Parcelable.Creator behind PersonRef.CREATOR; it rebuilds one reference from a parcel and
 * allocates PersonRef arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PersonRefCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new PersonRef[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new PersonRef(parcel);
    }
}
