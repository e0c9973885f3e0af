/*
 * A read-only view of the first size elements of a list, backed by that list without copying. The
 * constructor rejects a size larger than the list. get reads through to the list, so later changes
 * to the backing list show in the view.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import java.util.AbstractList;
import java.util.List;

/** The first size items of a list, as a read-only list. */
public final class SizedSeriesData extends AbstractList {
  public final List data;
  public final int size;

  public SizedSeriesData(List data, int size) {
    Preconditions.checkArgument(size <= data.size(), "size exceeds the data");
    this.data = data;
    this.size = size;
  }

  @Override
  public final Object get(int index) {
    // Example: with a five-element list and size 3, get(3) throws "index (3) must be less than
    // size (3)". A negative index passes this check and is left to the backing list's get.
    if (index >= size) {
      throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size));
    }
    return data.get(index);
  }

  @Override
  public final int size() {
    return size;
  }
}
