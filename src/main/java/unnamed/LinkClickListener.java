/*
 * Opens the bound item's sourceUrl with an ACTION_VIEW intent, started from the clicked view's
 * context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class LinkClickListener implements View.OnClickListener {
  public final ToggleableFeedItem link;

  LinkClickListener(ToggleableFeedItem link) {
    this.link = link;
  }

  @Override
  public final void onClick(View v) {
    v.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.sourceUrl)));
  }
}
