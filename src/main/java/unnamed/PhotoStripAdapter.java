/*
 * RecyclerView adapter that shows ThumbnailRef items as photos loaded with Picasso. Each photo
 * sits in a container sized by the item's aspect ratio, and all containers share one click
 * listener. The first container created provides the default padding, and the last item has no
 * padding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class PhotoStripAdapter extends RecyclerView.Adapter {
  public final Application application;
  public final List items;
  public final View.OnClickListener clickListener;
  public final int itemLayout;
  /**
   * Left, top, right and bottom padding read from the first inflated container; null until
   * onCreateViewHolder first runs.
   */
  private int[] defaultPadding;

  public PhotoStripAdapter(Application application, List items, View.OnClickListener clickListener, int layout) {
    this.itemLayout = layout;
    this.application = application;
    this.items = items;
    this.clickListener = clickListener;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
    boolean isLastItem = position == this.items.size() - 1;
    PhotoViewBinding view = photoViewHolder.binding;
    ThumbnailRef thumbnailRef = (ThumbnailRef) this.items.get(position);
    // The else branch restores padding because holders are recycled; a view once bound as the last
    // item would otherwise keep zero padding.
    if (isLastItem) {
      view.container.setPadding(0, 0, 0, 0);
    } else if (this.defaultPadding != null) {
      view.container.setPadding(this.defaultPadding[0], this.defaultPadding[1], this.defaultPadding[2], this.defaultPadding[3]);
    }
    view.container.setAspectRatio(thumbnailRef.scale);
    view.imageLoader.picasso.load(thumbnailRef.uri).into(view.imageView, null);
    photoViewHolder.binding.container.setOnClickListener(this.clickListener);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Each holder gets a new PhotoViewBinding built from itemLayout in the given parent.
    PhotoViewBinding binding = new PhotoViewBinding(this.application, viewGroup, this.itemLayout);
    // Captured once, from a container no bind has touched yet, so later zeroed paddings are never
    // taken as the default.
    if (this.defaultPadding == null) {
      this.defaultPadding = new int[] {binding.container.getPaddingLeft(), binding.container.getPaddingTop(),
          binding.container.getPaddingRight(), binding.container.getPaddingBottom()};
    }
    return new PhotoViewHolder(binding);
  }
}
