package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class StopInfoCreator implements Parcelable.Creator {
  @Override public Object[] newArray(int size) {
    return new DestinationMetadata[size];
  }

  /**
   * Delegates to the Parcel constructor of DestinationMetadata; arrays are typed to match.
   */
  @Override public Object createFromParcel(Parcel source) {
    return new DestinationMetadata(source);
  }
}
