/*
 * Carries a toggle layout's state through view state saving: the parent view's state plus the
 * index of the child shown, written to and read from a Parcel in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The saved state of a toggle layout: its parent's state and which child (0 or 1) was shown.
 */
public final class ToggleFrameSavedState extends View.BaseSavedState {
  /**
   * Android rebuilds Parcelable objects through this static CREATOR, which calls the Parcel
   * constructor below.
   */
  public static final Parcelable.Creator<ToggleFrameSavedState> CREATOR =
      new Parcelable.Creator<ToggleFrameSavedState>() {
        @Override
        public ToggleFrameSavedState createFromParcel(Parcel in) {
          return new ToggleFrameSavedState(in);
        }

        @Override
        public ToggleFrameSavedState[] newArray(int size) {
          return new ToggleFrameSavedState[size];
        }
      };

  public final int toggleState;

  public ToggleFrameSavedState(Parcelable superState, int toggleState) {
    super(superState);
    this.toggleState = toggleState;
  }

  ToggleFrameSavedState(Parcel in) {
    super(in);
    this.toggleState = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The parent's state is written first and the int after it, which is the order the Parcel
    // constructor reads them back in.
    super.writeToParcel(out, flags);
    out.writeInt(toggleState);
  }
}
