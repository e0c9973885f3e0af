package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * An ItemTouchHelper callback for lists whose rows are swiped away: subclasses say what a swipe
 * does and whether rows may also be dragged. Rows are never moved.
 */
public abstract class SwipeToDismissCallback extends ItemTouchHelper.SimpleCallback {

  public SwipeToDismissCallback(int dragDirs, int swipeDirs) {
    super(dragDirs, swipeDirs);
  }

  public abstract void onSwiped(RecyclerView.ViewHolder viewHolder);

  public abstract boolean isDragEnabled();

  @Override
  public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    onSwiped(viewHolder);
  }

  @Override
  public final boolean isLongPressDragEnabled() {
    return isDragEnabled();
  }

  @Override
  public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    return false;
  }
}
