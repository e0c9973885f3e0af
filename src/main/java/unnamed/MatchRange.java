package unnamed;

import android.os.Parcelable;

public abstract class MatchRange implements Parcelable {

  public abstract int getFirst();

  public abstract int getSecond();

  /**
   * Each call returns a new ParcelableMatchRange holding first and second, in that order.
   */
  public static MatchRange of(int first, int second) {
    return new ParcelableMatchRange(first, second);
  }

  MatchRange() {}
}
