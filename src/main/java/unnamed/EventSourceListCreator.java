/*
 * Parcelable.Creator behind EventSourceList.CREATOR; it rebuilds one instance from a parcel and
 * allocates EventSourceList arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class EventSourceListCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new EventSourceList[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new EventSourceList(parcel);
    }
}
