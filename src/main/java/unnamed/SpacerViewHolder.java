/*
 * Inflates the spacer layout that heads the filter strip. It shows no data, so bind ignores its
 * argument.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

/** An empty spacer view. */
public final class SpacerViewHolder implements BindableView {
  public final View view;

  public SpacerViewHolder(FragmentActivity host, ViewGroup parent) {
    view = host.getLayoutInflater().inflate(LayoutIds.spacerLayout, parent, false);
  }

  @Override
  public final View getView() {
    return view;
  }

  @Override
  public final void bind(Object obj) {}
}
