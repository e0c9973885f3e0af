/*
 * Installs a new default LayoutTransition on the activity's container, so that later child
 * additions and removals there animate; the new instance replaces any earlier one.
 */
package unnamed;

import android.animation.LayoutTransition;

import com.google.android.apps.travel.onthego.activities.ReservationEditTransportationActivity;

public final class TransportationLayoutRunnable implements Runnable {
   public final ReservationEditTransportationActivity activity;

   public TransportationLayoutRunnable(ReservationEditTransportationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.container.setLayoutTransition(new LayoutTransition());
   }
}
