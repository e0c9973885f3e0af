/*
 * Parcelable form of three immutable lists of Name values plus an optional version number.
 * writeToParcel writes the lists as Parcelable arrays, then a presence byte and the version. The
 * parcel constructor reads them back in that order and passes the version to
 * SubmitSessionBuilder.checkVersion before storing it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public final class EventSourceList extends BaseEventSourceList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventSourceListCreator();
    public static final ClassLoader classLoader = EventSourceList.class.getClassLoader();
    EventSourceList(final ImmutableList immutableList, final ImmutableList immutableList2, final ImmutableList immutableList3) {
        super(immutableList, immutableList2, immutableList3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // toArray copies each list into a Parcelable array because writeParcelableArray takes an
        // array, not a list.
        parcel.writeParcelableArray((Parcelable[])getPrimaryNames().toArray(new Parcelable[0]), 0);
        parcel.writeParcelableArray((Parcelable[])getSecondaryNames().toArray(new Parcelable[0]), 0);
        parcel.writeParcelableArray((Parcelable[])getTertiaryNames().toArray(new Parcelable[0]), 0);
        // Presence byte, followed by the version only when it is set.
        parcel.writeByte((byte)(version == null?0:1));
        if(version != null) {
            parcel.writeLong(version.longValue());
        }
    }

    EventSourceList(final Parcel parcel) {
        // Each array is read with Name's class loader and converted back through ImmutableList.copyOf, in the
        // order it was written.
        this(ImmutableList.copyOf((Name[])ImmutableList.copyOf(parcel.readParcelableArray(Name.class.getClassLoader())).toArray(new Name[0])), ImmutableList.copyOf((Name[])ImmutableList.copyOf(parcel.readParcelableArray(Name.class.getClassLoader())).toArray(new Name[0])), ImmutableList.copyOf((Name[])ImmutableList.copyOf(parcel.readParcelableArray(Name.class.getClassLoader())).toArray(new Name[0])));
        Long l;
        // A presence byte of 1 means a long follows; any other value leaves the version null.
        if(parcel.readByte() == 1) {
            l = Long.valueOf(parcel.readLong());
        } else {
            l = null;
        }
        // The decoded version, possibly null, goes through checkVersion before it is assigned.
        SubmitSessionBuilder.checkVersion(l);
        version = l;
    }
}
