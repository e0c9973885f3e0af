package unnamed;

import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable source of items.
 */
public interface ItemSource extends Parcelable {

  /**
   * Derives the items controlled by this source.
   * @return the items
   */
  List getItems();

  /**
   * Derives the count of items controlled by this source.
   * @return count
   */
  int getCount();

  /**
   * Instructs the model to clear its items.
   */
  void clear();

}
