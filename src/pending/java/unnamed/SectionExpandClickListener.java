/*
 * Toggles a section between expanded and collapsed on click. It first builds the list rows if
 * there are none. It then logs an expand event together with a select or deselect element for the
 * current selectedItem. Finally it expands, with animation, when the item container is GONE, and
 * collapses otherwise.
 */
package unnamed;

import android.view.View;

final class SectionExpandClickListener implements View.OnClickListener {

   public final SelectableSection section;
   public final ItemSource itemSection;

   SectionExpandClickListener(SelectableSection section, ItemSource itemSection) {
      this.section = section;
      this.itemSection = itemSection;
   }

   @Override
   public final void onClick(View view) {
      // This must run before setExpanded, which computes the expanded height from how many rows
      // the container holds.
      this.section.populateItems(this.itemSection);
      SessionApi analytics = this.section.analytics;
      ActionRequest request = new ActionRequest().addItem(new SendKitVisualElement(EventType.EXPAND_SECTION));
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
      SelectableSection target = this.section;
      // Visibility 8 (GONE) means the section is collapsed, so the click expands it. Any other
      // visibility makes it collapse.
      target.setExpanded(target.itemContainer.getVisibility() == 8, true);
   }
}
