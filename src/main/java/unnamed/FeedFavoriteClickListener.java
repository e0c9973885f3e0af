/*
 * Hands the captured feed item to ToggleDispatcher on each click and ignores the clicked view.
 */
package unnamed;

import android.view.View;

final class FeedFavoriteClickListener implements View.OnClickListener {
    public final ToggleableFeedItem item;

    @Override
    public void onClick(View view) {
        ToggleDispatcher.dispatch(item);
    }

    FeedFavoriteClickListener(ToggleableFeedItem item) {
        this.item = item;
    }
}
