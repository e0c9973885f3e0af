/*
 * Forwards any click on the view it is attached to as a performClick on the stored view, so one
 * view can act as a tap target for another.
 */
package unnamed;

import android.view.View;

final class PerformClickListener implements View.OnClickListener {

   public final View view;

   PerformClickListener(View view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      this.view.performClick();
   }
}
