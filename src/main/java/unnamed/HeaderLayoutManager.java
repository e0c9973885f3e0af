/*
 * Vertical, non-reversed LinearLayoutManager that asks for extra layout space equal to the
 * DisplaySize height. That many pixels of rows are laid out beyond the visible area.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class HeaderLayoutManager extends LinearLayoutManager {

  public DisplaySize headerAdapter;

  public HeaderLayoutManager(Context context, int orientation,
      boolean reverseLayout, DisplaySize headerAdapter) {
    super(context, 1, false);
    this.headerAdapter = headerAdapter;
  }

  @Override
  public final int getExtraLayoutSpace(RecyclerView.State state) {
    return headerAdapter.getHeight();
  }
}
