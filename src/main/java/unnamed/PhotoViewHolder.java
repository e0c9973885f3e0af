/*
 * ViewHolder whose item view is the binding's container, keeping the binding for binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
  public PhotoViewBinding binding;

  public PhotoViewHolder(PhotoViewBinding binding) {
    super(binding.container);
    this.binding = binding;
  }
}
