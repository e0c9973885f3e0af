/*
 * Parcelable form of an autocomplete entry holding a profile name, optional primary text and a
 * sharing context. writeToParcel and the parcel constructor must keep the same field order, and
 * its CREATOR is a PersonCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutocompleteEntry extends BaseAutocompleteEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PersonCreator();
    public static final ClassLoader classLoader = AutocompleteEntry.class.getClassLoader();
    AutocompleteEntry(CharSequence profileName, CharSequence primaryText, SharingContext sharingContext) {
        super(profileName, primaryText, sharingContext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // A null profile name is written as the empty string, so after a round trip it reads back
        // as "" rather than null.
        parcel.writeString(getProfileName() != null?getProfileName().toString():"");
        // Presence byte, followed by the primary text only when it is set.
        parcel.writeByte((byte)(getPrimaryText() == null?0:1));
        if(getPrimaryText() != null) {
            parcel.writeString(getPrimaryText() != null?getPrimaryText().toString():"");
        }

        parcel.writeParcelable(getSharingContext(), 0);
    }

    AutocompleteEntry(final Parcel parcel) {
        this(parcel.readString(), parcel.readByte() == 1?parcel.readString():null, (SharingContext)parcel.readParcelable(classLoader));
    }
}
