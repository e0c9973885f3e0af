/*
 * Parcelable saved state that captures five values of a BottomSheetBehavior and restores them from
 * a Parcel. The values are written after the superclass state and read back in the same order,
 * with booleans stored as int 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;

public final class BottomSheetSavedState extends BaseSavedState {
    public static final Parcelable.Creator CREATOR = new BottomSheetSavedStateCreator();
    public int peekHeight;
    public boolean hideable;
    public boolean skipCollapsed;
    public final int state;
    public boolean fitToContents;

    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Any int other than 1 reads as false, matching the 1 or 0 that writeToParcel writes.
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
    }

    public BottomSheetSavedState(Parcelable parcelable, BottomSheetBehavior bottomSheetBehavior) {
        super(parcelable);
        // Copies the behavior's fields directly rather than through accessors.
        this.state = bottomSheetBehavior.t;
        this.peekHeight = bottomSheetBehavior.d;
        this.hideable = bottomSheetBehavior.b;
        this.skipCollapsed = bottomSheetBehavior.r;
        this.fitToContents = bottomSheetBehavior.s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The field order here must match the Parcel constructor; otherwise every value after the
        // first mismatch is read into the wrong field.
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
    }
}
