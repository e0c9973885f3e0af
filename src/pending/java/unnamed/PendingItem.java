/*
 * Pairs a section with the recipient whose contact lookup has started when a reveal lookup begins.
 */
package unnamed;

final class PendingItem {

   public final SelectableSection section;
   public final Recipient item;

   PendingItem(SelectableSection section, Recipient item) {
      this.section = section;
      this.item = item;
   }
}
