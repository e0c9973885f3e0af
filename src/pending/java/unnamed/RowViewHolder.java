/*
 * Wraps a RowContent so the adapter can reach that row's views when it binds a position.
 */
package unnamed;

final class RowViewHolder extends BaseViewHolder {

   public RowContent holder;

   RowViewHolder(RowContent holder) {
      super(holder.itemView);
      this.holder = holder;
   }
}
