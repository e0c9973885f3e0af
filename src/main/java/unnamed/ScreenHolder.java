/*
 * RecyclerView holder whose item view is the BindableView's view, kept in holder for later bind
 * calls.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ScreenHolder extends RecyclerView.ViewHolder {

  public final BindableView holder;

  public ScreenHolder(BindableView bindableView) {
    super(bindableView.getView());
    this.holder = bindableView;
  }
}
