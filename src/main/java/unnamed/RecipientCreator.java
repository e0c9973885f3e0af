/*
 * Rebuilds a RecipientAddress from a parcel and gives the framework typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class RecipientCreator implements Parcelable.Creator<RecipientAddress> {
  @Override public RecipientAddress[] newArray(int size) {
    return new RecipientAddress[size];
  }

  @Override public RecipientAddress createFromParcel(Parcel in) {
    return new RecipientAddress(in);
  }
}
