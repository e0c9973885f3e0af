package unnamed;

import android.view.ViewGroup;

/**
 * A view holder with a single container view.
 */
public final class ContainerViewHolder extends BaseViewHolder {
  public final ViewGroup container;

  public ContainerViewHolder(ViewGroup itemView) {
    super(itemView);
    // The item view itself is the container; no child is looked up.
    container = itemView;
  }
}
