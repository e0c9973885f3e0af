/*
 * Handles a tap on an unselected recipient row of RecipientAdapter. A selectable item has its
 * selected look and the shared selector toggled, the change reported, and a click logged as an
 * address or contact event. When reveal is enabled, the add report is replaced by a delayed reveal
 * view and a contact lookup. A tap on an item that cannot be selected only shows a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

final class RecipientRowClickListener implements View.OnClickListener {

   public final RecipientAdapter adapter;
   public final Recipient item;
   public final RowContent holder;

   RecipientRowClickListener(RecipientAdapter adapter, Recipient item, RowContent holder) {
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // An item is selectable when its address type is not 0, and type 2 also needs
      // settings.selectable. For example, type 2 with selectable false falls through to the toast.
      if(this.item.getAddressType() != 0 && (this.adapter.settings.selectable || this.item.getAddressType() != 2)) {
         // Deselecting reports the removal at once. Selecting passes no item source, and the add
         // report comes in the reveal branch below.
         if(this.holder.selected) {
            this.holder.setSelected(false);
            this.adapter.selector.deselect(this.item);
            if(this.adapter.clickCallback != null) {
               this.adapter.clickCallback.onItemRemoved(this.item.toProto(this.adapter.context));
            }
         } else {
            this.holder.setSelected(true);
            this.adapter.selector.select(this.item, null);
         }

         ActionRequest request = new ActionRequest();
         if(this.item instanceof RecipientAddress) {
            request.addItem(new SendKitVisualElement(EventType.ADDRESS_CLICK));
         } else {
            request.addItem(new SendKitVisualElement(EventType.CONTACT_CLICK));
         }

         // The reveal view appears after 200 ms if pendingReveal is still true then, and a lookup
         // starts at once. The add callback is not called on this path.
         if(this.adapter.settings.revealEnabled) {
            RecipientAdapter adapter = this.adapter;
            View row = this.holder.itemView;
            Recipient item = this.item;
            View revealView = row.findViewById(Ids.revealView);
            adapter.pendingReveal = true;
            row.postDelayed(new RevealViewRunnable(adapter, revealView), 200L);
            ContactsQuery query = adapter.listener;
            new ClickTrackingInfo(adapter, revealView, row, item);
            query.startLookup();
         } else if(this.adapter.clickCallback != null) {
            this.adapter.clickCallback.onItemAdded(this.item.toProto(this.adapter.context));
         }

         request.merge(this.adapter.analyticsParams);
         this.adapter.analytics.sendAction(4, request);
         return;
      }

      String message;
      // Toast text order: limitMessage if it is not empty, else the itemUnavailable string when
      // settings.selectable is true, else the itemNotSupported string.
      if(TextUtils.isEmpty(this.adapter.limitMessage)) {
         if(this.adapter.settings.selectable) {
            message = this.adapter.context.getResources().getString(Strings.itemUnavailable);
         } else {
            message = this.adapter.context.getResources().getString(Strings.itemNotSupported);
         }
      } else {
         message = this.adapter.limitMessage;
      }

      Toast.makeText(this.adapter.context, message, 0).show();
   }
}
