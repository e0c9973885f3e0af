/*
 * Recreates BottomSheetSavedState from a Parcel. The overload without a ClassLoader passes null,
 * and newArray returns a typed array of the requested size, filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCreator implements Parcelable.ClassLoaderCreator
{
    @Override
    public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        return new BottomSheetSavedState(parcel, classLoader);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new BottomSheetSavedState[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new BottomSheetSavedState(parcel, null);
    }
}
