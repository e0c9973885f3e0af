/*
 * Click handler that logs the stored request with action code 4 and then passes the same request
 * to the section's action listener, in that order.
 */
package unnamed;

import android.view.View;

final class LogClickListener implements View.OnClickListener {

   public final SelectableSection section;
   public final ActionRequest params;

   LogClickListener(SelectableSection section, ActionRequest params) {
      this.section = section;
      this.params = params;
   }

   @Override
   public final void onClick(View view) {
      this.section.analytics.sendAction(4, this.params);
      this.section.actionListener.handleAction(this.params);
   }
}
