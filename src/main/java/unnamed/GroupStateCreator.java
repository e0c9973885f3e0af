/*
 * Parcelable creator exposed as GroupState.CREATOR; it rebuilds a group from a parcel and makes
 * typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupStateCreator
        implements Parcelable.Creator {
    GroupStateCreator() {
    }

    public final Object[] newArray(int i)
    {
        return new GroupState[i];
    }

    public final Object createFromParcel(Parcel parcel)
    {
        return new GroupState(parcel);
    }
}
