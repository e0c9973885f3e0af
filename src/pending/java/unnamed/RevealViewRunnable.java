/*
 * Task posted 200 ms after a row click. It makes the reveal view VISIBLE only if the adapter's
 * pendingReveal flag is still set when it runs.
 */
package unnamed;

import android.view.View;

final class RevealViewRunnable implements Runnable {

   public final RecipientAdapter adapter;
   public final View view;

   RevealViewRunnable(RecipientAdapter adapter, View view) {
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
