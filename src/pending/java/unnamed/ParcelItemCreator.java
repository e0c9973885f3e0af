/*
 * Implements Parcelable.Creator for ParcelItem. createFromParcel passes the Parcel to the
 * ParcelItem constructor, which reads its fields, and newArray returns a ParcelItem array of
 * length n with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelItemCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int n) {
        return new ParcelItem[n];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelItem(in);
    }
}
