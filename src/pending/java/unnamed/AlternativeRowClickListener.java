/*
 * Handles a tap on one row of a section's alternative list. It logs the tap with the row position
 * and a select or deselect element for the section's current selectedItem, then changes the
 * selection. Tapping a row that is already selected only deselects it. Otherwise the section's
 * previous choice is deselected and reported as removed before the tapped item is selected, so the
 * tapped row replaces it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class AlternativeRowClickListener implements View.OnClickListener {

   public final SelectableSection section;
   public final int position;
   public final Recipient item;
   public final ItemSource itemSection;

   AlternativeRowClickListener(SelectableSection section, int position, Recipient item, ItemSource itemSection) {
      this.section = section;
      this.position = position;
      this.item = item;
      this.itemSection = itemSection;
   }

   @Override
   public final void onClick(View view) {
      SessionApi analytics = this.section.analytics;
      ActionRequest request = new ActionRequest().addItem(new SendKitVisualElement(EventType.ITEM_POSITION).setIndex(this.position));
      SelectableSection section = this.section;
      SendKitVisualElement element;
      // This element describes selectedItem and selectedIndex as they are before the click, not
      // the tapped row.
      if(!section.selector.isSelected(section.selectedItem)) {
         section.selectedItem.getSourceType();
         element = new SendKitVisualElement(EventType.SELECT_ITEM).setIndex(section.selectedIndex);
      } else {
         section.selectedItem.getSourceType();
         element = new SendKitVisualElement(EventType.DESELECT_ITEM).setIndex(section.selectedIndex);
      }

      analytics.sendAction(4, request.addItem(element).merge(this.section.analyticsParams));
      // Tapping a row that is already selected ends after the deselect, and no added or removed
      // callback runs.
      if(this.section.selector.isSelected(this.item)) {
         this.section.selector.deselect(this.item);
         return;
      }

      if(this.section.selector.isSelected(this.section.selectedItem)) {
         this.section.selector.deselect(this.section.selectedItem);
         if(this.section.callback != null) {
            this.section.callback.onItemRemoved(this.section.selectedItem.toProto(this.section.context));
         }
      }

      this.section.selector.select(this.item, this.itemSection);
      // When reveal is enabled and the item has address type 1 with an empty lookup key, a contact
      // lookup starts and the add callback is skipped.
      if(this.section.settings.revealEnabled && this.item.getAddressType() == 1 && TextUtils.isEmpty(this.item.getLookupKey())) {
         SelectableSection owner = this.section;
         Recipient pending = this.item;
         ContactsQuery query = owner.listener;
         new PendingItem(owner, pending);
         query.startLookup();
         return;
      }

      if(this.section.callback != null) {
         this.section.callback.onItemAdded(this.item.toProto(this.section.context));
      }

   }
}
