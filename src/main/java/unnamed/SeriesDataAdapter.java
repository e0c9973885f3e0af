/*
 * Exposes a laid-out BaseSeries as a SeriesDataModel by forwarding each index read to a BaseSeries
 * accessor: x to the position, y to the start value, bottom to the end value and value to the
 * start key.
 */
package unnamed;

/**
 * Reads the points of a laid-out BaseSeries for line drawing.
 */
public final class SeriesDataAdapter extends BaseSeries implements SeriesDataModel {
  public int offset;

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
    return size();
  }

  @Override
  public final float getX(int index) {
    return getPosition(index);
  }

  @Override
  public final float getY(int index) {
    return getStartValue(index);
  }

  @Override
  public final float getBottom(int index) {
    return getEndValue(index);
  }

  @Override
  public final Double getValue(int index) {
    return getStartKey(index);
  }

  @Override
  public final float getSpacing() {
    // Before an x scale exists, the spacing is 0 instead of a NullPointerException.
    return xScale == null ? 0 : xScale.getExtent();
  }
}
