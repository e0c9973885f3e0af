package unnamed;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * A grouped collection of result entries for a single query.
 */
public abstract class ResultList implements Parcelable {

  /**
   * Stays null until a caller assigns it.
   */
  public ResultIcon[] icons = null;

  abstract ImmutableList getEntries();

  ResultList() {}
}
