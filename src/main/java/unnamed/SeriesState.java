/*
 * Holds a series' laid-out items, count, key columns and both axis scales in final fields. The
 * constructor stores each reference as given, so the list and columns stay shared with whoever
 * passed them in.
 */
package unnamed;

import java.util.List;

/** Laid-out state of a series, for keeping it across a rebuild. */
public final class SeriesState {
  public final List items;
  public final int count;
  public final ValueColumn keys;
  public final AxisInfo xScale;
  public final ValueColumn startKeys;
  public final ValueColumn endKeys;
  public final AxisInfo yScale;

  public SeriesState(List items, int count, ValueColumn keys, AxisInfo xScale,
      ValueColumn startKeys, ValueColumn endKeys, AxisInfo yScale) {
    this.items = items;
    this.count = count;
    this.keys = keys;
    this.xScale = xScale;
    this.startKeys = startKeys;
    this.endKeys = endKeys;
    this.yScale = yScale;
  }
}
