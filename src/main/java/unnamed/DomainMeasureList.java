package unnamed;

import com.google.common.base.Preconditions;
import java.util.AbstractList;
import java.util.List;

/**
 * Points read from a list of measures and a list of domain values of the same length, without
 * copying them.
 */
public final class DomainMeasureList extends AbstractList {
  public final List measures;
  public final List domains;

  public DomainMeasureList(List measures, List domains) {
    Preconditions.checkArgument(measures.size() == domains.size(), "domains and measures must be the same length");
    this.measures = measures;
    this.domains = domains;
  }

  @Override
  public final Object get(int index) {
    return new NumericPoint((Double) domains.get(index), (Double) measures.get(index));
  }

  @Override
  public final int size() {
    return domains.size();
  }
}
