package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** An empty spacer view. */
public final class SpacerViewHolder implements BindableView {
  public final View view;

  public SpacerViewHolder(HostActivity host, ViewGroup parent) {
    view = host.getLayoutInflater().inflate(LayoutIds.spacerLayout, parent, false);
  }

  @Override
  public final View getView() {
    return view;
  }

  /**
   * Nothing to bind, because HeaderMarker carries no data.
   */
  @Override
  public final void bind(Object obj) {}
}
