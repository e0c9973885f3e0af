/*
 * Parcelable.Creator behind ContactTarget.CREATOR; it rebuilds one target from a parcel and
 * allocates ContactTarget arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ContactTargetCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new ContactTarget[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new ContactTarget(parcel);
    }
}
