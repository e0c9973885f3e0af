/*
 * Opens the page's anchor item with a VIEW intent when its image is tapped, taking the URI from
 * the owning holder's link builder.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class ImageLinkClickListener implements View.OnClickListener {
  public final ImagePagerAdapter adapter;
  public final Anchor item;

  ImageLinkClickListener(ImagePagerAdapter adapter, Anchor item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    PagerViewHolder owner = adapter.owner;
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(owner.linkBuilder.uriFor(item));
    // Nothing starts if no installed activity resolves the URI.
    if (intent.resolveActivity(owner.pager.getContext().getPackageManager()) != null) {
      owner.pager.getContext().startActivity(intent);
    }
  }
}
