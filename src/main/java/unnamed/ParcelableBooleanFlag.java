/*
 * Parcelable wrapper around one boolean; of() wraps the value in a new FlagEntry.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBooleanFlag implements Parcelable {

  public static ParcelableBooleanFlag of(boolean value) {
    return new FlagEntry(value);
  }

  public abstract boolean getValue();

  ParcelableBooleanFlag() {}
}
