package unnamed;

/**
 * One tick of an axis: its value, label and where it is drawn. measureLabel fills the point and
 * extent of the label.
 */
public final class Tick {
  public final Object value;
  /** Null for a tick drawn without a label. */
  public final CharSequence label;
  /** Label angle used while measuring. */
  public final float angle;
  /** Label angle used while drawing. */
  public final float rotation;
  /** Pixel position along the axis, in the axis view's coordinates. */
  public float position;
  /** Space the label needs across the axis: x in primary, y in secondary. */
  public MutablePoint point;
  /** Pixel span the label covers along the axis. */
  public ValueRange extent;

  public Tick(Object value, CharSequence label, float angle) {
    this.value = value;
    this.label = label;
    this.angle = angle;
    this.rotation = angle;
  }

  public final void setPoint(MutablePoint point) {
    this.point = point;
  }

  public final void setExtent(ValueRange extent) {
    this.extent = extent;
  }
}
