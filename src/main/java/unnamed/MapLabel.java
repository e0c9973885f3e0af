package unnamed;

/**
 * A map label.
 */
public interface MapLabel
{

    String getName();

    /**
     * Priority of the label; candidates with a higher priority are selected first.
     */
    float getPriority();

    /**
     * Cost of the label at the given position; lower is better and
     * Integer.MAX_VALUE marks the position as unusable.
     *
     * @param x vị trí x của nút đang được đánh giá.
     * @param y vị trí y của nút đang được đánh giá.
     * @param state map state hiện tại.
     * @return chi phí tại nút được đánh giá.
     */
    int computeCost(float x, float y, MapState state);

  void   activate();
  void deactivate();

  EntityBounds getBounds();

    MarkerPosition getAnchorPosition();

  MarkerPosition getPosition();

    boolean isSelectable();

    /**
     * Takes the viewport, so the answer may change from frame to frame.
     */
    boolean isVisibleIn(MapState viewport);
}
