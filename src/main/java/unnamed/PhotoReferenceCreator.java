/*
 * Rebuilds a PhotoReference through its Parcel constructor and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoReferenceCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        return new PhotoReference[size];
    }

    @Override
    public final Object createFromParcel(Parcel in)
    {
        return new PhotoReference(in);
    }
}
