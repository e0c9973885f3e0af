/*
 * Parcelable.Creator behind AffinityRow.CREATOR; it rebuilds one row from a parcel and allocates
 * AffinityRow arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class AffinityRowCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new AffinityRow[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new AffinityRow(parcel);
    }
}
