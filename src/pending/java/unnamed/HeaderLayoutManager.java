package unnamed;

import android.content.Context;

public final class HeaderLayoutManager extends ais {

  public DisplaySize headerAdapter;

  public HeaderLayoutManager(Context context, int orientation,
      boolean reverseLayout, DisplaySize headerAdapter) {
    // The superclass always gets 1 and false, whatever orientation and reverseLayout are.
    super(1, false);
    this.headerAdapter = headerAdapter;
  }

  @Override
  public final int f(ale recycler) {
    // Extra space is taken from the adapter on each call.
    return headerAdapter.getExtraSpace();
  }
}
