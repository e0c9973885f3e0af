package unnamed;

import java.util.Comparator;

/** Orders points by the value an accessor reads from them. */
public final class AccessorComparator implements Comparator {
  public final ValueFormatter accessor;

  public AccessorComparator(ValueFormatter accessor) {
    this.accessor = accessor;
  }

  @Override
  public final int compare(Object a, Object b) {
    return ((Comparable) accessor.format(a, 0, null)).compareTo(accessor.format(b, 0, null));
  }
}
