/*
 * Tracks a list of items with per-item float values while they animate, then compacts to the
 * flagged survivors. A set built with a capacity is filled by addTarget and driven by update with
 * a growing fraction; each currentValues entry moves from endValues toward startValues. At 1 or
 * more the animation arrays are dropped and unflagged items are removed. A set built from a
 * ValueColumn starts complete. getValue and snapshot read currentValues while animating and
 * startValues afterward.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import java.util.List;
import com.google.common.collect.Lists;

public class TargetValueSet {
  public int size = 0;
  /**
   * Number of items flagged to survive; it equals size when nothing will be dropped.
   */
  public int completeCount = 0;

  /**
   * Becomes true once any added target has differing start and end values; reset when the
   * animation completes.
   */
  public boolean changed = false;

  // data item at index
  public List items;

  // value at index, kept once the animation completes
  public float[] startValues;
  // render values at index
  public float[] currentValues;
  // value at index that the animation starts from
  public float[] endValues;
  // non-zero if the item at index is kept once the animation completes
  public int[] flagged;

  public TargetValueSet(int capacity) {
    items = Lists.newArrayListWithCapacity(capacity);
    startValues = new float[capacity];
    currentValues = new float[capacity];
    endValues = new float[capacity];
    flagged = new int[capacity];
  }

  /**
   * currentValues stays null, so this set counts as complete: addTarget throws and update does
   * nothing.
   */
  public TargetValueSet(ValueColumn column) {
    items = column.items;
    startValues = column.values;
    size = column.size;
    completeCount = size;
    onCompleted();
  }

   public final Object getItem(int i) {
      int c = size;
      if (c < 0) {
         throw new IllegalArgumentException(Strings.lenientFormat("negative size: %d", c));
      }
      if (i < 0) {
         throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%d) must not be negative",
             new Object[]{"index", i}));
      }
      if (i >= c) {
         throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%d) must not be greater than size"
             + " (%s)", new Object[]{"index", i, c}));
      }

      return items.get(i);
   }

   public final float getValue(int i) {
      int j = size;
      if (j < 0) {
         throw new IllegalArgumentException(Strings.lenientFormat("negative size: %d", j));
      }
      if (i < 0) {
         throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%d) must not be negative",
             new Object[]{"index", i}));
      }
      if (i >= j) {
         throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%d) must not be greater than size"
             + " (%s)", new Object[]{"index", i, j}));
      }

      if (currentValues != null) {
         return currentValues[i];
      }
      return startValues[i];
   }

  /**
   * For a snapshot to be complete, it must not be animating.
   *
   * @return a complete snapshot with no animation state
   */
  public final ValueColumn snapshot() {
    // Passes currentValues while animating and startValues once complete.
    return new ValueColumn(items, currentValues != null ? currentValues : startValues, size);
  }

  void onTargetAdded(Object datum, int index) {}

  void onCompleted() {}

  /**
   * Arrays are sized at construction and never grown, so adding past capacity throws
   * ArrayIndexOutOfBoundsException. Rendering begins at endValue and moves to startValue; a
   * non-zero cm keeps the item after completion.
   */
  public final void addTarget(Object datum, float endValue, float startValue, int cm) {
    Preconditions.checkState(currentValues != null,
        "Attempt to add target after animation is complete.");

    items.add(datum);
    startValues[size] = startValue;
    endValues[size] = endValue;
    currentValues[size] = endValue;
    flagged[size] = cm;

    changed |= startValue != endValue;

    onTargetAdded(datum, size);

    size++;
    if (cm != 0) {
      completeCount++;
    }
  }

  public final void update(float currentScale) {
    if (currentValues != null) {
      // A fraction of 1 or more ends the animation; later calls see currentValues null and return
      // at once.
      if (currentScale >= 1) {
        currentValues = null;
        endValues = null;
        changed = false;
        // Compaction runs only when some items are unflagged and keeps flagged items in order with
        // their startValues. Example: size 3 with flags 1, 0, 1 keeps items 0 and 2, and size
        // becomes 2.
        if (size != completeCount) {
          List await = Lists.newArrayListWithCapacity(completeCount);
          float[] newValues = new float[completeCount];
          int i = 0;
          for (int n = 0; n < size; n++) {
            if (flagged[n] != 0) {
              await.add(items.get(n));
              newValues[i] = startValues[n];
              i++;
            }
          }
          size = completeCount;
          items = await;
          startValues = newValues;
          flagged = null;
          onCompleted();
        }
      } else {
        // Example: end 10, start 20 and fraction 0.25 give 12.5; the loop covers the whole
        // capacity, not just size.
        for (int i = 0; i < startValues.length; i++) {
          currentValues[i] =
              endValues[i] + (startValues[i] - endValues[i]) * currentScale;
        }
      }
    }
  }
}
