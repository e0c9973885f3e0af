/*
 * Saved view state that carries a SparseArray of Parcelables next to the superclass state.
 * writeToParcel writes the entry count, then a key array, then a value array. The parcel
 * constructor reads them back in that same order to rebuild the SparseArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;
import android.util.SparseArray;

public final class SparseParcelable extends AbsSavedState {

    public static final Parcelable.Creator CREATOR = new ParcelableSparseCreator();
    public SparseArray values;

    public SparseParcelable(Parcel in, ClassLoader loader) {
        super(in, loader);
        int size = in.readInt();
        int[] keys = new int[size];
        // readIntArray needs an array whose length equals the stored count, which is why keys is
        // sized from size first.
        in.readIntArray(keys);
        Parcelable[] parcelables = in.readParcelableArray(loader);
        this.values = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            // append fits here because keyAt gave the keys in ascending order, so each entry lands
            // at the end.
            this.values.append(keys[i], parcelables[i]);
        }
    }

    public SparseParcelable(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        SparseArray sparseArray = this.values;
        // A null values field is written as count 0 with empty arrays, so reading it back gives an
        // empty SparseArray rather than null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        out.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values2 = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.values.keyAt(i);
            values2[i] = (Parcelable) this.values.valueAt(i);
        }
        out.writeIntArray(keys);
        out.writeParcelableArray(values2, flags);
    }
}
