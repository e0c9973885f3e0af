package unnamed;

/**
 * A laid-out series read point by point for drawing a line: pixel positions, values and the
 * scroll offset the layout was made at.
 */
public interface SeriesDataModel extends Series {
  /** Takes over the offset of the model this one replaces. */
  void setInitialOffset(int offset);

  void setOffset(int offset);

  int getOffset();

  int getCount();

  float getX(int index);

  float getY(int index);

  /** Pixel of the point's offset, where an area fill ends. */
  float getBottom(int index);

  /** The measure, or null for a gap. */
  Double getValue(int index);

  /** Width of one band of the domain scale. */
  float getSpacing();
}
