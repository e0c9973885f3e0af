package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stroke pattern read for one mesh build: the item types (PatternItem's dash 0, dot 1, gap 2)
 * with their lengths in world units, and their sums.
 */
public final class StrokePattern {
  public final List<Integer> types = new ArrayList<>();
  public final List<Float> lengths = new ArrayList<>();
  public float totalLength;
  public int dotCount;
  public int dashCount;

  public final void clear() {
    types.clear();
    lengths.clear();
    totalLength = 0.0f;
    dotCount = 0;
    dashCount = 0;
  }

  /** True when there is nothing to draw: no items, or no length to walk the line by. */
  public final boolean isEmpty() {
    return types.isEmpty() || totalLength <= 0.0f;
  }

  public final int size() {
    return types.size();
  }
}
