package unnamed;

/**
 * Where a popup's anchor stands on the screen (its left and top edge) and the screen size the
 * popup must fit in.
 */
public final class AnchorBounds {
  public final int left;
  public final int top;
  public final int screenWidth;
  public final int screenHeight;

  public AnchorBounds(int left, int top, int screenWidth, int screenHeight) {
    this.left = left;
    this.top = top;
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
  }
}
