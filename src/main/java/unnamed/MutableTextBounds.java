/*
 * Holds text bounds in eight public int fields that callers write directly and the
 * PaddedTextBounds getters read back unchanged. The padded fields are separate values with no
 * check tying them to the plain ones, so whoever fills the object must keep both sets consistent.
 */
package unnamed;

/** {@link TextBounds} whose values are kept in public mutable fields. */
public final class MutableTextBounds implements PaddedTextBounds {
  public int startX;
  public int startY;
  public int endX;
  public int endY;
  public int paddedStartX;
  public int paddedStartY;
  public int paddedEndX;
  public int paddedEndY;

  @Override
  public final int getStartX() {
    return startX;
  }

  @Override
  public final int getStartY() {
    return startY;
  }

  @Override
  public final int getEndX() {
    return endX;
  }

  @Override
  public final int getEndY() {
    return endY;
  }

  @Override
  public final int getPaddedStartX() {
    return paddedStartX;
  }

  @Override
  public final int getPaddedStartY() {
    return paddedStartY;
  }

  @Override
  public final int getPaddedEndX() {
    return paddedEndX;
  }

  @Override
  public final int getPaddedEndY() {
    return paddedEndY;
  }
}
