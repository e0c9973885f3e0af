package unnamed;

import android.os.Parcelable;

/** How a block of text is drawn; carried in parcels with the block. */
public abstract class TextStyle implements Parcelable {
}
