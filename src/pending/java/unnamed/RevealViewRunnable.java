package unnamed;

import android.view.View;

/**
 * Delayed step that shows the reveal view only if pendingReveal is still true when it runs.
 */
final class RevealViewRunnable implements Runnable {

   public final ItemAdapter2 adapter;
   public final View view;

   RevealViewRunnable(ItemAdapter2 adapter, View view) {
      this.adapter = adapter;
      this.view = view;
   }

   @Override
   public final void run() {
      if(this.adapter.pendingReveal) {
         this.view.setVisibility(0);
      }

   }
}
