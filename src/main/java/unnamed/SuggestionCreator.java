/*
 * Parcelable creator for Suggestion: rebuilds one through its Parcel constructor and makes typed
 * Suggestion arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SuggestionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Suggestion[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new Suggestion(source);
    }
}
