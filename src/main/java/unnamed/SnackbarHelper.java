/*
 * A single shared instance shows at most one indefinite snackbar with an action button. The
 * isShowing flag blocks further shows until dismissSnackbar resets it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/** Shows and dismisses a single snackbar. */
public final class SnackbarHelper {
  public static final SnackbarHelper instance = new SnackbarHelper();

  public boolean isShowing;
  public Snackbar snackbar;

  private SnackbarHelper() {}

  /** Shows a snackbar with a message and an action button. */
  public final void showSnackbar(View fragmentRootView, CharSequence actionText,
      CharSequence message, ActionCallback actionClickListener) {
    // A null view, or a snackbar already marked as showing, makes the call do nothing.
    if (fragmentRootView != null && !isShowing) {
      // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed.
      snackbar = Snackbar.make(fragmentRootView, message, Snackbar.LENGTH_INDEFINITE);

      // On API 18 and below, reduce the bottom margin by the difference between the real and
      // usable display heights.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        View snackbarView = snackbar.getView();
        Display display = ((WindowManager) fragmentRootView.getContext().getSystemService(
            Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point screenSize = new Point();
        Point pointInWindow = new Point();
        display.getRealSize(screenSize);
        display.getSize(pointInWindow);
        // For example, a real height of 1920 and a usable height of 1776 give 144, so the bottom
        // margin is reduced by 144 pixels and can become negative.
        int bottomMargin = screenSize.y - pointInWindow.y;
        // The cast requires the snackbar view's layout params to be CoordinatorLayout params;
        // anything else throws ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) snackbarView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
            layoutParams.rightMargin, layoutParams.bottomMargin - bottomMargin);
        snackbarView.setLayoutParams(layoutParams);
      }
      snackbar.setAction(actionText, new SnackbarActionClickListener(this, actionClickListener));
      snackbar.show();
      isShowing = true;
    }
  }

  /** Dismisses the snackbar. */
  public final void dismissSnackbar() {
    if (snackbar != null) {
      snackbar.dismiss();

    }
    // The flag is reset even when no snackbar was ever made, so the next showSnackbar call goes
    // ahead.
    isShowing = false;
  }
}
