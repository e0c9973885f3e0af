/*
 * Binds an offer row in the travel feed. bind fills the base action button, a timestamp subtitle,
 * and the source, image URL and label texts. It also sets a click handler on the trip action and
 * binds the place section. The item's size then picks between the favorite button, for size 0, and
 * the info link, for a positive size.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

public final class OfferViewHolder extends SubtitledViewHolder {
    public final TripSectionBinder placeSection;
    public final TextView priceView;
    public final TextView infoView;
    public final FavoriteButtonController priceBinder;
    public final LinkBinder infoBinder;

    public OfferViewHolder(FragmentActivity activity, ViewGroup container, ImageLoader imageLoader,
                    DecimalFormat format, FormatHelper resources, EventLogger tracker) {
        super(activity,
                activity.getLayoutInflater().inflate(TravelFeedLayoutIds.offerLayout, container,
                        false), tracker);
        placeSection = new TripSectionBinder(activity, itemView, imageLoader, format, resources,
                tracker);
        priceView = (TextView) itemView.findViewById(TripViewIds.favoriteId);
        infoView = (TextView) itemView.findViewById(TripViewIds.infoId);
        priceBinder = new FavoriteButtonController(activity, tracker, priceView);
        infoBinder = new LinkBinder(activity, infoView, tracker);
    }

    private void bind(ToggleableFeedItem video) {
        // The super qualifier is required: an unqualified bindActionButton would reach this
        // class's override and recurse into bind.
        super.bindActionButton(video);
        // This runs on every bind, before the branch below. So it also happens for items that take
        // the link branch and never call priceBinder.bind.
        priceBinder.unbind();

        String timestampFormat = activity.getResources().getString(TravelFeedStringIds.subtitleFormat);
        TextView timestampView = (TextView) itemView.findViewById(TripViewIds.subtitleId);
        timestampView.setText(formatSubtitle(timestampFormat, video.getTimestamp()));

        TextView producerView = (TextView) itemView.findViewById(TripViewIds.sourceId);
        producerView.setText(video.sourceUrl);

        TextView imgUrlView = (TextView) itemView.findViewById(TripViewIds.imageUrlId);
        imgUrlView.setText(video.imageUrl);
        // isEmpty treats null and the empty string alike, hiding the view for both.
        imgUrlView.setVisibility(TextUtils.isEmpty(video.imageUrl) ? View.GONE : View.VISIBLE);

        TextView keywordView = (TextView) itemView.findViewById(TripViewIds.labelId);
        keywordView.setText(video.label2);
        keywordView.setVisibility(TextUtils.isEmpty(video.label2) ? View.GONE : View.VISIBLE);

        View tripUrlView = itemView.findViewById(TripViewIds.actionId);
        tripUrlView.setOnClickListener(new TripUrlClickListener(this, video));

        placeSection.bind(video);

        int priceVal = video.size;
        // Example: size 0 shows priceView and hides infoView, while size 3 hides priceView and
        // shows infoView.
        priceView.setVisibility(priceVal == 0 ? View.VISIBLE : View.GONE);
        infoView.setVisibility(priceVal > 0 ? View.VISIBLE : View.GONE);

        // A negative size hides both views yet still takes the else branch and binds the link.
        if (priceVal == 0) {
            priceBinder.bind(video);
        } else {
            infoBinder.bindLink(video.label);
        }
    }

    @Override
    public final void bindActionButton(ItemModel item) {
        bind((ToggleableFeedItem) item);
    }

    @Override
    public final void bind(Object item) {
        bind((ToggleableFeedItem) item);
    }
}
