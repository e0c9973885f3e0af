package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Finds a tap target's view in the activity by the view's id. */
public final class ViewTarget implements Target, Parcelable {
  public final int viewId;

  public ViewTarget(int viewId) {
    this.viewId = viewId;
  }

  /** Null while the activity shows no view with the id. */
  public final View find(Activity activity) {
    return activity.findViewById(viewId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(viewId);
  }

  public static final Creator<ViewTarget> CREATOR = new Creator<ViewTarget>() {
    @Override
    public ViewTarget createFromParcel(Parcel in) {
      return new ViewTarget(in.readInt());
    }

    @Override
    public ViewTarget[] newArray(int size) {
      return new ViewTarget[size];
    }
  };
}
