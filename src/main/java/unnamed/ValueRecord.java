/*
 * Parcelable record of a priority, timestamp, Amount, label, enabled flag and count.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ValueRecord implements Parcelable {
  public abstract int getPriority();
  public abstract long getTimestamp();
  public abstract Amount getAmount();
  public abstract String getLabel();
  public abstract boolean isEnabled();
  public abstract int getCount();

  ValueRecord() {}
}
