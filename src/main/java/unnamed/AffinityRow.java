/*
 * Parcelable form of an affinity row: writeToParcel writes the index, query, sharing context and
 * flag in a fixed order, and the parcel constructor reads them back in that same order through
 * AffinityRowCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AffinityRow extends BaseAffinityRow implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AffinityRowCreator();
    /**
     * Class loader passed to readParcelable and readValue so the nested SharingContext and the
     * boxed Boolean can be rebuilt.
     */
    public static final ClassLoader classLoader = AffinityRow.class.getClassLoader();
    AffinityRow(final int i, final String q, final SharingContext sharingContext, final boolean b) {
        super(i, q, sharingContext, b);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeInt(getIndex());
        parcel.writeString(getQuery());
        parcel.writeParcelable(getSharingContext(), 0);
        parcel.writeValue(Boolean.valueOf(isFlagged()));
    }

    AffinityRow(final Parcel parcel) {
        this(parcel.readInt(), parcel.readString(), (SharingContext)parcel.readParcelable(classLoader), ((Boolean)parcel.readValue(classLoader)).booleanValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
