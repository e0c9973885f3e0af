/*
 * Binds a video item into an existing view. It loads the thumbnail image, makes the thumbnail open
 * the video and sets the caption when the layout has one. All three views are looked up once, in
 * the constructor.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThumbnailHolder {

  public final ImageView thumbnail;
  public final TextView caption;
  public final FragmentActivity activity;

  public final ImageLoader imageLoader;
  public final EventLogger tracker;

  public ThumbnailHolder(FragmentActivity activity, View view, ImageLoader imageLoader,
      EventLogger tracker) {
    this.activity = activity;
    this.imageLoader = imageLoader;
    this.tracker = tracker;

    this.thumbnail = (ImageView) view
        .findViewById(DetailViewIds.thumbnail);
    this.caption = (TextView) view.findViewById(DetailViewIds.caption);
  }

  public final void bind(ToggleableVideoItem item) {
    // Each bind reloads the image and replaces the click listener, so a reused view follows the
    // latest item.
    imageLoader.loadUrl(item.thumbnailUrl, thumbnail);

    thumbnail.setOnClickListener(new ThumbnailClickListener(this, item));

    // The caption view is optional; layouts without it skip the description.
    if (caption != null) {
      caption.setText(item.description);
    }
  }

}
