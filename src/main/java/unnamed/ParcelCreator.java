/*
 * Rebuilds a TileRange from a Parcel through its package-private constructor, which reads the two
 * strings writeToParcel wrote; newArray makes an empty typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator {
    ParcelCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final TileRange createFromParcel(Parcel parcel) {
        return new TileRange(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final TileRange[] newArray(int i) {
        return new TileRange[i];
    }
}
