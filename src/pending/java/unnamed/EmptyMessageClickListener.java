/*
 * Click handler for rows whose recipient is already selected. It only shows a short toast
 * (duration 0) with the already-selected string and leaves the selection as it is.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

final class EmptyMessageClickListener implements View.OnClickListener {

   public final RecipientAdapter adapter;

   EmptyMessageClickListener(RecipientAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(Strings.alreadySelected), 0).show();
   }
}
