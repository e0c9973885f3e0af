/*
 * Carries a NavigationView's saved state through a Parcel: the parent view's state plus a Bundle
 * of menu state. writeToParcel writes the parent's data and then the Bundle, and the parcel
 * constructor reads them back in the same order, so the two orders must keep matching. CREATOR
 * rebuilds instances with or without a class loader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;

/** The saved state of a NavigationView: the states of its menu's presenters. */
public final class NavigationSavedState extends AbsSavedState {
    public final Parcelable superState;
    public Bundle menuState;

    public NavigationSavedState(Parcelable superState) {
        super(superState);
        // The parent state is also kept in a field of its own.
        this.superState = superState;
    }

    NavigationSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // The parent constructor has already read its part of the parcel, so its super state is
        // available here.
        this.superState = getSuperState();
        // The Bundle is read last because writeToParcel writes it after the parent's data.
        this.menuState = in.readBundle(loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(menuState);
    }

    public static final Parcelable.Creator<NavigationSavedState> CREATOR = new Parcelable.ClassLoaderCreator<NavigationSavedState>() {
        @Override
        public NavigationSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new NavigationSavedState(in, loader);
        }

        @Override
        public NavigationSavedState createFromParcel(Parcel in) {
            // Without a class loader, null is passed on to the parcel reads.
            return new NavigationSavedState(in, null);
        }

        @Override
        public NavigationSavedState[] newArray(int size) {
            return new NavigationSavedState[size];
        }
    };
}
