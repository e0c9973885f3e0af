/*
 * Opens the item's sourceUrl with an ACTION_VIEW intent from the clicked view's context.
 * startActivity throws ActivityNotFoundException when nothing handles the URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class UrlClickListener implements View.OnClickListener {
    public final ToggleableFeedItem item;

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.sourceUrl)));
    }

    UrlClickListener(ToggleableFeedItem item) {
        this.item = item;
    }
}
