/*
 * Sets one view's top padding to another view's height and the other three paddings to zero; the
 * height is read when run, not when built.
 */
package unnamed;

import android.view.View;

public final class PaddedViewRunnable implements Runnable {
   public final View measuredView;
   public final View paddedView;

   public PaddedViewRunnable(View paddedView, View measuredView) {
      this.paddedView = paddedView;
      this.measuredView = measuredView;
   }

   @Override
   public final void run() {
      this.paddedView.setPadding(0, this.measuredView.getHeight(), 0, 0);
   }
}
