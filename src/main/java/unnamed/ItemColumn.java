package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A TargetValueSet that also finds the index of each of its items. */
public final class ItemColumn extends TargetValueSet {
  public Map indexByItem;

  public ItemColumn(int capacity) {
    super(capacity);
    indexByItem = new HashMap();
  }

  /** Starts complete; the index is built by onCompleted. */
  public ItemColumn(ValueColumn column) {
    super(column);
  }

  @Override
  void onTargetAdded(Object datum, int index) {
    indexByItem.put(datum, Integer.valueOf(index));
  }

  @Override
  void onCompleted() {
    indexByItem = new HashMap();
    for (int i = 0; i < size; i++) {
      indexByItem.put(items.get(i), Integer.valueOf(i));
    }
  }
}
