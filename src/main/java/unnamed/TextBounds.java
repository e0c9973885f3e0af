package unnamed;

/**
 * Space that a piece of text takes when drawn at an anchor point, as measured by a
 * {@link TextRenderer}. Offsets are relative to the anchor point.
 */
public interface TextBounds {
  /** Width of the axis-aligned box around the drawn text. */
  int getX();

  /** Height of the axis-aligned box around the drawn text. */
  int getY();

  /** Extent of the text along x, used to keep neighbouring labels apart. */
  int getWidth();

  /** Extent of the text along y, used to keep neighbouring labels apart. */
  int getHeight();

  /** Offset from the anchor to the left edge of the extent. */
  int getLeftOffset();

  /** Offset from the anchor to the top edge of the extent. */
  int getTopOffset();

  /** Shift along x applied after rotating, so the text sits at its anchor. */
  int getTranslateX();

  /** Shift along y applied after rotating, so the text sits at its anchor. */
  int getTranslateY();
}
