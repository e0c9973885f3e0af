/*
 * Binds a header row of the travel feed. The layout is inflated into the container without being
 * attached to it. bind fills the base action button, a subtitle built from the item's timestamp,
 * the thumbnail and the favorite button. Both public bind methods cast the item to
 * ToggleableVideoItem and share one private bind.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

public final class HeaderViewHolder extends SubtitledViewHolder {
    public final ThumbnailHolder summaryBinder;
    public final FavoriteButtonController priceBinder;

    public HeaderViewHolder(FragmentActivity activity, ViewGroup container, ImageLoader imageLoader, EventLogger tracker) {
        super(activity, LayoutInflater.from(activity).inflate(TravelFeedLayoutIds.headerLayout, container, false),
                tracker);
        summaryBinder = new ThumbnailHolder(activity, itemView, imageLoader, tracker);
        priceBinder = new FavoriteButtonController(activity, tracker,
                (TextView) itemView.findViewById(TripViewIds.favoriteId));
    }

    private void bind(ToggleableVideoItem header) {
        // The super qualifier is required: an unqualified call would reach this class's override
        // and recurse back into bind.
        super.bindActionButton(header);
        String timestampFormat = activity.getResources().getString(TravelFeedStringIds.headerSubtitleFormat);
        TextView timestampView = (TextView) itemView.findViewById(TripViewIds.subtitleId);
        timestampView.setText(formatSubtitle(timestampFormat, header.getTimestamp()));
        summaryBinder.bind(header);
        priceBinder.bind(header);
    }

    @Override
    public final void bindActionButton(ItemModel item) {
        bind((ToggleableVideoItem) item);
    }

    @Override
    public final void bind(Object item) {
        bind((ToggleableVideoItem) item);
    }
}
