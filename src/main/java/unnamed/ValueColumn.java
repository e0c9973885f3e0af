package unnamed;

import java.util.List;

/** A snapshot of one column of a series: its items with one value each. */
public final class ValueColumn {
  public final List items;
  public final float[] values;
  public final int size;

  public ValueColumn(List items, float[] values, int size) {
    this.items = items;
    this.values = values;
    this.size = size;
  }
}
