/*
 * Wraps a ThumbnailHolder around the card's root view. Each bind first runs the
 * ToolbarCardController binding, then hands the same item to the ThumbnailHolder. Both bind entry
 * points cast to ToggleableVideoItem, so any other type throws ClassCastException.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Card for a ToggleableVideoItem. */
public final class ReviewItemHolder extends ToolbarCardController {
  public final ThumbnailHolder reviewHolder;

  public ReviewItemHolder(
      FragmentActivity host, ViewGroup parent, ImageLoader imageLoader, EventLogger navigator) {
    super(host, LayoutInflater.from(host).inflate(LayoutIds.reviewItemLayout, parent, false));
    reviewHolder = new ThumbnailHolder(host, rootView, imageLoader, navigator);
  }

  private final void bindVideo(ToggleableVideoItem item) {
    super.bindModel(item);
    reviewHolder.bind(item);
  }

  @Override
  public final void bindModel(ItemModel model) {
    bindVideo((ToggleableVideoItem) model);
  }

  @Override
  public final void bind(Object obj) {
    bindVideo((ToggleableVideoItem) obj);
  }
}
