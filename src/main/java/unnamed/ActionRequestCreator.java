/*
 * Rebuilds an ActionRequest from a parcel for the Parcelable framework, which also asks it for
 * typed arrays of a given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ActionRequestCreator implements Parcelable.Creator<ActionRequest> {
  @Override public ActionRequest[] newArray(int size) {
    return new ActionRequest[size];
  }

  @Override public ActionRequest createFromParcel(Parcel in) {
    return new ActionRequest(in);
  }
}
