/*
 * Series model that reports zero points and ignores layout and animation frames. Offset and
 * animation mode are only stored and returned; lookups give -1 or an empty set, and every
 * per-index getter throws because no index is valid.
 */
package unnamed;

import android.util.Pair;

import java.util.Collections;
import java.util.Set;

/**
 * A series model with no points, whatever it is laid out with; it stands in for a series that is
 * not shown.
 */
public final class EmptySeriesData implements SeriesDataModel {
  /**
   * Both offset setters write this field, so an initial offset and a later one cannot be told
   * apart.
   */
  public int offset;
  public int animationMode;

  @Override
  public final void setInitialOffset(int offset) {
    this.offset = offset;
  }

  @Override
  public final void setOffset(int offset) {
    this.offset = offset;
  }

  @Override
  public final int getOffset() {
    return offset;
  }

  @Override
  public final int getCount() {
    // getCount and size both report 0.
    return 0;
  }

  @Override
  public final int size() {
    return 0;
  }

  /**
   * Leaves the target series as it was; nothing is laid out.
   */
  @Override
  public final void layout(AxisInfo xAxis, AxisInfo yAxis, ValueFormatter keyFormatter, DataSeries target) {
  }

  @Override
  public final void animate(float fraction) {
  }

  @Override
  public final int indexOf(Object key) {
    // -1 for any key, null included.
    return -1;
  }

  @Override
  public final Set select(Pair indices) {
    // The shared immutable empty set; adding to it throws UnsupportedOperationException.
    return Collections.EMPTY_SET;
  }

  @Override
  public final float getSpacing() {
    return 0;
  }

  @Override
  public final void setAnimationMode(int mode) {
    // Stored only for getAnimationMode; animate ignores it.
    this.animationMode = mode;
  }

  @Override
  public final int getAnimationMode() {
    return animationMode;
  }

  @Override
  public final Object getKey(int index) {
    // With a count of 0 every index is out of range; for example, getKey(0) throws with the
    // message "0".
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final float getPosition(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final Double getStartKey(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final float getStartValue(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final float getEndValue(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final int getColor(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final float getX(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final float getY(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final float getBottom(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public final Double getValue(int index) {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }
}
