package unnamed;

import android.content.Context;

public final class DimensionUtil {

  /**
   * Return the header height.
   *
   * @param context is used to get resources.
   * @param hasMidDetailsCard whether the toolbar height is added.
   */
  public static int getHeaderHeight(Context context, boolean hasMidDetailsCard) {
    // Height is in pixels. Example: a header of 200 and a toolbar of 56 give 256 when the card
    // flag is set.
    int height = context.getResources().getDimensionPixelSize(DimenIds2.HEADER_HEIGHT);
    if (hasMidDetailsCard) {
      height += context.getResources().getDimensionPixelSize(DimenIds2.TOOLBAR_HEIGHT);
    }
    return height;
  }
}
