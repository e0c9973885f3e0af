package unnamed;

import java.util.Arrays;

/** Joins two arrays into a new one. */
public final class ArrayMerger {
  /**
   * The result has the runtime component type of the first array, so the caller may cast it back:
   * merging two String arrays gives a String array. A null second array adds nothing (a task that
   * gave no result).
   */
  public static Object[] merge(Object[] first, Object[] second) {
    if (second == null) {
      return first;
    }
    Object[] merged = Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, merged, first.length, second.length);
    return merged;
  }

  private ArrayMerger() {}
}
