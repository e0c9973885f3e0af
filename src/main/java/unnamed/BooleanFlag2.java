package unnamed;

import android.os.Parcelable;

public abstract class BooleanFlag2 implements Parcelable {

  /**
   * Each call builds a new FlagEntry; nothing is shared or cached here.
   */
  public static BooleanFlag2 of(boolean value) {
    return new FlagEntry(value);
  }

  public abstract boolean getValue();

  BooleanFlag2() {}
}
