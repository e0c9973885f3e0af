/*
 * Parcelable pairing of a selected flag with a ShareTarget container; of builds the FlaggedRef
 * implementation.
 */
package unnamed;

import android.os.Parcelable;

public abstract class SharingSelection implements Parcelable {
    SharingSelection() {
    }

    public static SharingSelection of(boolean z, ShareTarget container) {
        return new FlaggedRef(z, container);
    }

    public abstract boolean isSelected();

    public abstract ShareTarget getContainer();
}
