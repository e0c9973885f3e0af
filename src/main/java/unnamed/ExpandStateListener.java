/*
 * Receives a section's item source whenever that section's list is expanded or collapsed.
 */
package unnamed;

public interface ExpandStateListener {

   void onExpand(ItemSource items);

   void onCollapse(ItemSource items);
}
