/*
 * Parcelable creator that rebuilds SparseParcelable objects; the createFromParcel without a loader
 * passes a null class loader, and newArray returns a typed SparseParcelable array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableSparseCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new SparseParcelable(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SparseParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SparseParcelable(source, loader);
    }
}
