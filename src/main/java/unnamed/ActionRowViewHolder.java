/*
 * Binds an ActionItem to an ActionRowView item view by copying its title and url; the row reads
 * url only when it is clicked.
 */
package unnamed;

import android.view.View;

public final class ActionRowViewHolder extends BindingViewHolder {
  public final ActionRowView row;

  public ActionRowViewHolder(View itemView) {
    super(itemView);
    row = (ActionRowView) itemView;
  }

  @Override
  public final void bind(Typed data) {
    ActionItem item = (ActionItem) data;
    row.titleView.setText(item.title);
    row.url = item.url;
  }
}
