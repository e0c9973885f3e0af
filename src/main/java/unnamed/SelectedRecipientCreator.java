/*
 * CREATOR for SelectedRecipient: rebuilds one from a Parcel and makes typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a SelectedRecipient in the order writeToParcel writes it. */
final class SelectedRecipientCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Arguments evaluate left to right, so the reads keep writeToParcel's order.
        return new SelectedRecipient(parcel.readString(), parcel.readString(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SelectedRecipient[size];
    }
}
