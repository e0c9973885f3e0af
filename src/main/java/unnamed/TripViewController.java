/*
 * Holds a trip screen's views and sets their visibility together in showState.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Locale;

public final class TripViewController {
  public final Context context;
  public final Locale locale;
  public final TripActionListener listener;

  public View contentView;
  public View loadingView;
  public RecyclerView listView;
  public View emptyView;

  public TripViewController(Context context, Locale locale, TripActionListener listener) {
    this.context = context;
    this.locale = locale;
    this.listener = listener;
  }

  /**
   * The four views are public and set outside the constructor, so they must be assigned before
   * this runs; success decides only whether the empty view hides.
   */
  public final void showState(boolean success) {
    loadingView.setVisibility(View.VISIBLE);
    emptyView.setVisibility(success ? View.GONE : View.VISIBLE);
    listView.setVisibility(View.GONE);
  }
}
