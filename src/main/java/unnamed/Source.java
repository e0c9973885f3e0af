package unnamed;

import android.os.Parcelable;

/** Where a piece of text comes from; carried in parcels with the text. */
public abstract class Source implements Parcelable {
}
