/*
 * On click, opens the item's video URL with a generic VIEW intent. It logs the view first, but
 * only when the detail root view exists.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ThumbnailClickListener implements View.OnClickListener {

  public final ThumbnailHolder holder;
  public final ToggleableVideoItem item;

  ThumbnailClickListener(ThumbnailHolder holder, ToggleableVideoItem item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    String url = item.videoUrl;
    String tripId = holder.activity.getIntent().getStringExtra("trip_id");
    View source = holder.activity.findViewById(DetailViewIds.root);
    if (source != null) {
      holder.tracker.logView(source, tripId);
    }
    // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
    holder.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
  }

}
