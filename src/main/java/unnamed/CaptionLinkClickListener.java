package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the link of the caption's badge (the source of the place description). */
final class CaptionLinkClickListener implements View.OnClickListener {
  public final LandmarkDetailsFragment fragment;
  public final Caption caption;

  CaptionLinkClickListener(LandmarkDetailsFragment fragment, Caption caption) {
    this.fragment = fragment;
    this.caption = caption;
  }

  @Override
  public final void onClick(View view) {
    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(caption.getBadge().getLink())));
  }
}
