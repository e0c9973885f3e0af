/*
 * Rebuilds a ParcelableSparseArray from a parcel through its parcel-and-loader constructor, and
 * makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator behind ParcelableSparseArray.CREATOR; the class loader resolves the value types. */
final class ParcelableSparseArrayCreator implements Parcelable.ClassLoaderCreator {
  @Override
  public Object createFromParcel(Parcel source) {
    // The one-argument form passes null as the class loader.
    return new ParcelableSparseArray(source, null);
  }

  @Override
  public Object createFromParcel(Parcel source, ClassLoader loader) {
    return new ParcelableSparseArray(source, loader);
  }

  @Override
  public Object[] newArray(int size) {
    return new ParcelableSparseArray[size];
  }
}
