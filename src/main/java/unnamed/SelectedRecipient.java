package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

/**
 * A recipient as the selection keeps it: where to send (an address, a phone number or an in-app
 * id), the name shown for it and its kind (ContactTypes.typeOf). Two recipients are the same when
 * kind and destination match; phone numbers (kinds 2 and 4) are kept in E.164 form so that two
 * spellings of one number match.
 */
public final class SelectedRecipient implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectedRecipientCreator();
    public final String destination;
    public final String displayName;
    public final int type;

    SelectedRecipient(String destination, String displayName, int type) {
        this.destination = destination;
        this.displayName = displayName;
        this.type = type;
    }

    public static SelectedRecipient create(String destination, String displayName, int type, Context context) {
        String value = destination;
        if (type == 2 || type == 4) {
            value = PhoneNumberHelper.formatPhoneNumberE164(destination, context);
        }
        return new SelectedRecipient(value, displayName, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SelectedRecipient)) {
            return false;
        }
        SelectedRecipient other = (SelectedRecipient) o;
        return type == other.type && Objects.equal(destination, other.destination);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(destination, type);
    }

    @Override
    public final String toString() {
        return "SelectedRecipient{" + displayName + " <" + destination + ">, type " + type + "}";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(destination);
        parcel.writeString(displayName);
        parcel.writeInt(type);
    }
}
