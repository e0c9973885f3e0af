package unnamed;

import android.os.Parcelable;

/**
 * The container a sharing selection applies to, as SharingSelection carries it; it travels in
 * parcels with the selection.
 */
public abstract class ShareTarget implements Parcelable {
  ShareTarget() {}
}
