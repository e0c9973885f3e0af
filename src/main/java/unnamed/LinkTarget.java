package unnamed;

import android.os.Parcelable;

/** Where a link leads; carried in parcels with the link. */
public abstract class LinkTarget implements Parcelable {
}
