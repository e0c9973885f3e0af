/*
 * Row holder for the feed's placeholder header. It inflates the overflow header layout once, and
 * each bind makes the whole row open the activity's options menu.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class OverflowHeaderHolder implements BindableView {
  public final FragmentActivity activity;
  public final View itemView;

  public OverflowHeaderHolder(FragmentActivity activity, ViewGroup parent) {
    this.activity = activity;

    // attachToRoot is false because the RecyclerView attaches the row itself.
    itemView = LayoutInflater.from(activity).inflate(
        TravelFeedLayoutIds.overflowHeader, parent, false);
  }

  @Override
  public final View getView() {
    return itemView;
  }

  @Override
  public final void bind(Object item) {
    // The bound item is ignored.
    itemView.setOnClickListener(new OverflowMenuClickListener(this));
  }
}
