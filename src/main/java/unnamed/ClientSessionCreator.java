/*
 * Rebuilds a ClientSession from a parcel and supplies typed arrays to the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ClientSessionCreator implements Parcelable.Creator<ClientSession> {
  @Override public ClientSession[] newArray(int size) {
    return new ClientSession[size];
  }

  @Override public ClientSession createFromParcel(Parcel in) {
    return new ClientSession(in);
  }
}
