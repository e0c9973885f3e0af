package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.travel.onthego.views.ObservableScrollView;

/**
 * Reports a recycler view's vertical scroll offset to a scroll listener after each scroll.
 */
public final class ScrollCallbackListener extends RecyclerView.OnScrollListener {
  public final ObservableScrollView.OnScrollListener callback;

  public ScrollCallbackListener(ObservableScrollView.OnScrollListener callback) {
    this.callback = callback;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    callback.onScrollChanged(recyclerView.computeVerticalScrollOffset());
  }
}
