/*
 * Row of kind 0 that wraps a list, which the details adapter shows through its pager holder.
 */
package unnamed;

import java.util.List;

public final class ItemListRow implements Typed {
  public List items;

  public ItemListRow(List items) {
    this.items = items;
  }

  @Override
  public final int getKind() {
    return 0;
  }
}
