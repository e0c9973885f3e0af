/*
 * Parcelable pair of a profile name and a sharing context, written and read back in that order by
 * writeToParcel and the parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PersonRef extends BasePersonRef implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PersonRefCreator();
    public static final ClassLoader classLoader = PersonRef.class.getClassLoader();
    PersonRef(final CharSequence profileName, final SharingContext sharingContext) {
        super(profileName, sharingContext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // A null name is written as the empty string and reads back as "", not null.
        parcel.writeString(getProfileName() != null?getProfileName().toString():"");
        parcel.writeParcelable(getSharingContext(), 0);
    }

    PersonRef(final Parcel parcel) {
        this(parcel.readString(), (SharingContext)parcel.readParcelable(classLoader));
    }
}
