/*
 * Rebuilds ClassLoaderParcelable objects from a Parcel, with or without a class loader. It also
 * creates typed arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link ClassLoaderParcelable} objects read from a parcel. */
final class ClassLoaderParcelableCreator
    implements Parcelable.ClassLoaderCreator {
  @Override
  public Object createFromParcel(Parcel source) {
    // The one-argument form passes a null loader to the two-argument form, so both paths build the
    // object the same way.
    return createFromParcel(source, null /* loader */);
  }

  @Override
  public Object createFromParcel(Parcel source, ClassLoader loader) {
    return new ClassLoaderParcelable(source, loader);
  }

  @Override
  public Object[] newArray(int size) {
    // Returns a ClassLoaderParcelable array of the given size, with every slot null.
    return new ClassLoaderParcelable[size];
  }
}
