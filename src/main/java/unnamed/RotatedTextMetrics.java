package unnamed;

/**
 * {@link TextBounds} filled in place by {@link RotatedTextPainter#measureText}. The fields are
 * public and overwritten by every measure call.
 */
public final class RotatedTextMetrics implements TextBounds {
  public int width;
  public int height;
  public int left;
  public int top;
  public int translateX;
  public int translateY;
  public int boundsWidth;
  public int boundsHeight;

  @Override
  public final int getX() {
    return boundsWidth;
  }

  @Override
  public final int getY() {
    return boundsHeight;
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  @Override
  public final int getLeftOffset() {
    return left;
  }

  @Override
  public final int getTopOffset() {
    return top;
  }

  @Override
  public final int getTranslateX() {
    return translateX;
  }

  @Override
  public final int getTranslateY() {
    return translateY;
  }
}
