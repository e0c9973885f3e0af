/*
 * Holds the adapter, the reveal view (stored as header), the clicked row and its recipient
 * together. RecipientRowClickListener creates one when it starts a lookup.
 */
package unnamed;

import android.view.View;

final class ClickTrackingInfo {

   public final RecipientAdapter adapter;
   public final View header;
   public final View row;
   public final Recipient item;

   ClickTrackingInfo(RecipientAdapter adapter, View header, View row, Recipient item) {
      this.adapter = adapter;
      this.header = header;
      this.row = row;
      this.item = item;
   }
}
