package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Unit of an {@link Amount}; amounts made without one use DEFAULT. Parcels as its ordinal. */
public enum Unit implements Parcelable {
    DEFAULT;

    public static final Parcelable.Creator<Unit> CREATOR = new Parcelable.Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel in) {
            return Unit.values()[in.readInt()];
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ordinal());
    }
}
