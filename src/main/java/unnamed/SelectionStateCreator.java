package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * newArray returns SelectionState[] so typed casts by callers succeed.
 */
final class SelectionStateCreator
        implements Parcelable.Creator {
    SelectionStateCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new SelectionState[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new SelectionState(source);
    }
}
