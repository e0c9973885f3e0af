/*
 * Holds a view's saved position, scale and visibility across Android state saving, layered on
 * AbsSavedState so the superclass state comes first in the Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;

public final class SavedViewState extends AbsSavedState {
  public static final Parcelable.Creator CREATOR = new ParcelableClassLoaderCreator();

  public int position;
  public float scale;
  public boolean visible;

  public SavedViewState(Parcel in, ClassLoader loader) {
    super(in, loader);
    position = in.readInt();
    scale = in.readFloat();
    // The read order must match writeToParcel: an int, a float, then one byte in which any
    // non-zero value means visible.
    visible = in.readByte() != 0;
  }

  /**
   * position, scale and visible keep the Java defaults 0, 0.0f and false until the caller sets
   * them.
   */
  public SavedViewState(Parcelable in) {
    super(in);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(position);
    out.writeFloat(scale);
    out.writeByte((byte) (visible ? 0x01 : 0x00));
  }
}
