package unnamed;

import android.view.ViewGroup;

/** Sizes the share target grid and populates it if items are pending. */
final class ShareTargetGridLayoutRunnable implements Runnable {
  public final ShareTargetGrid grid;

  ShareTargetGridLayoutRunnable(ShareTargetGrid grid) {
    this.grid = grid;
  }

  @Override
  public void run() {
    grid.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    grid.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    // laidOut must be set before populating, since setItems only populates directly once it is
    // true.
    grid.laidOut = true;
    if (grid.items.size() > 0) {
      grid.populate();
    }
  }
}
