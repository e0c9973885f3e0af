package unnamed;

import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;

/** Layout helpers for the share views. */
public final class ViewUtils {
  private ViewUtils() {}

  public static boolean isLaidOut(View view) {
    return ViewCompat.isLaidOut(view);
  }

  /** Runs the task now if the view has been laid out, otherwise after its first layout. */
  public static void runOnLayout(View view, Runnable task) {
    if (isLaidOut(view)) {
      task.run();
    } else {
      runAfterLayout(view, task);
    }
  }

  /** Runs the task once, after the view's next layout pass. */
  public static void runAfterLayout(final View view, final Runnable task) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            task.run();
          }
        });
  }

  /** Height of the row of share targets: an icon and its label, with the padding around them. */
  public static int getShareTargetsHeight(Resources res) {
    return res.getDimensionPixelSize(android.R.dimen.app_icon_size)
        + res.getDimensionPixelSize(Dimens.share_label_height)
        + 2 * res.getDimensionPixelSize(SendKitDimens.shareTargetsPadding);
  }
}
