/*
 * Parcelable form of a contact target: a contact source plus two optional string values.
 * writeToParcel stores the source as its ordinal and each string behind a presence byte, and the
 * parcel constructor reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactTarget extends BaseContactTarget implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ContactTargetCreator();
    public static final ClassLoader classLoader = ContactTarget.class.getClassLoader();
    ContactTarget(final ContactSource contactSource, final String s, final String s2) {
        super(contactSource, s, s2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // Stored by ordinal, so reordering the ContactSource constants changes how parcels written
        // earlier decode.
        parcel.writeInt(getContactSource().ordinal());
        final int n = 0;
        int byte1;
        if(this.getPrimaryValue() == null) {
            byte1 = 0;
        } else {
            byte1 = 1;
        }
        parcel.writeByte((byte)byte1);
        if(this.getPrimaryValue() != null) {
            parcel.writeString(this.getPrimaryValue());
        }
        int byte2;
        if(this.getSecondaryValue() == null) {
            byte2 = n;
        } else {
            byte2 = 1;
        }
        parcel.writeByte((byte)byte2);
        if(this.getSecondaryValue() != null) {
            parcel.writeString(this.getSecondaryValue());
        }
    }

    ContactTarget(final Parcel parcel) {
        // Arguments are evaluated left to right, so the ordinal, then the primary presence byte
        // and string, then the secondary ones are consumed in write order; a presence byte of 0
        // yields null.
        this(ContactSource.values()[parcel.readInt()], ((parcel.readByte() == 1) ? parcel.readString() : null), ((parcel.readByte() == 1) ? parcel.readString() : null));
    }
}
