/*
 * Parcelable creator that rebuilds a SessionInfo from a parcel and makes SessionInfo arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class OwnerParcelCreator implements Parcelable.Creator {
    OwnerParcelCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SessionInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new SessionInfo(parcel);
    }
}
