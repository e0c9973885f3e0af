/*
 * Rebuilds SavedViewState objects from a Parcel. The one-argument path passes a null class loader;
 * the other forwards the loader it was given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableClassLoaderCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedViewState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int i) {
        // newArray(3) returns an array with three null slots.
        return new SavedViewState[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SavedViewState(parcel, null);
    }
}
