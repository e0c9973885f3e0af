package unnamed;

import com.google.common.base.Preconditions;

/**
 * A fixed list of domain values for an axis: the axis covers all of them and puts a tick at each.
 */
public final class ArrayDomain {
  public final Double[] values;

  public ArrayDomain(Double[] values) {
    this.values = (Double[]) Preconditions.checkNotNull(values, "values");
  }
}
