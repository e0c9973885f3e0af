/*
 * Handles a tap that toggles whether the section's selectedItem is selected. Both branches first
 * log a select or deselect element based on the state before the tap. Selecting may start a
 * contact lookup in place of the add report, under the same condition as
 * AlternativeRowClickListener. Deselecting reports the removal.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class SelectionClickListener implements View.OnClickListener {

   public final SelectableSection section;
   public final ItemSource item;

   SelectionClickListener(SelectableSection section, ItemSource item) {
      this.section = section;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // This check decides the branch and the inner check only repeats it, so the logged element
      // is SELECT_ITEM here and DESELECT_ITEM in the else branch.
      if(!this.section.selector.isSelected(this.section.selectedItem)) {
         SessionApi analytics = this.section.analytics;
         ActionRequest request = new ActionRequest();
         SelectableSection section = this.section;
         SendKitVisualElement element;
         if(!section.selector.isSelected(section.selectedItem)) {
            section.selectedItem.getSourceType();
            element = new SendKitVisualElement(EventType.SELECT_ITEM).setIndex(section.selectedIndex);
         } else {
            section.selectedItem.getSourceType();
            element = new SendKitVisualElement(EventType.DESELECT_ITEM).setIndex(section.selectedIndex);
         }

         analytics.sendAction(4, request.addItem(element).merge(this.section.analyticsParams));
         this.section.selector.select(this.section.selectedItem, this.item);
         // When reveal is enabled and the item has address type 1 with an empty lookup key, a
         // lookup starts and the add callback is skipped.
         if(this.section.settings.revealEnabled && this.section.selectedItem.getAddressType() == 1 && TextUtils.isEmpty(this.section.selectedItem.getLookupKey())) {
            SelectableSection owner = this.section;
            Recipient pending = owner.selectedItem;
            ContactsQuery query = owner.listener;
            new PendingItem(owner, pending);
            query.startLookup();
            return;
         }

         if(this.section.callback != null) {
            this.section.callback.onItemAdded(this.section.selectedItem.toProto(this.section.context));
            return;
         }
      } else {
         SessionApi analytics = this.section.analytics;
         ActionRequest request = new ActionRequest();
         SelectableSection section = this.section;
         SendKitVisualElement element;
         if(!section.selector.isSelected(section.selectedItem)) {
            section.selectedItem.getSourceType();
            element = new SendKitVisualElement(EventType.SELECT_ITEM).setIndex(section.selectedIndex);
         } else {
            section.selectedItem.getSourceType();
            element = new SendKitVisualElement(EventType.DESELECT_ITEM).setIndex(section.selectedIndex);
         }

         analytics.sendAction(4, request.addItem(element).merge(this.section.analyticsParams));
         // The removal is reported after the selector has changed, using the item's proto form.
         this.section.selector.deselect(this.section.selectedItem);
         if(this.section.callback != null) {
            this.section.callback.onItemRemoved(this.section.selectedItem.toProto(this.section.context));
         }
      }

   }
}
