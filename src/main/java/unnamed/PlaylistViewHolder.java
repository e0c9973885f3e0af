/*
 * Binds a playlist feed item into a section row. It sets the action button, subtitle and title,
 * and hands the body to TripSectionBinder. It then shows either a favorite button for a single
 * previewed place or a more link for several. Both bind entry points cast to PlaylistFeedItem and
 * run the same private method.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * A view holder for a {@link PlaylistFeedItem}.
 */
public final class PlaylistViewHolder extends SubtitledViewHolder {

  public final TripSectionBinder summaryBinder;

  public final TextView singleView;
  public final TextView multiView;

  public final FavoriteButtonController favoriteController;
  public final LinkBinder linkBinder;

  public PlaylistViewHolder(FragmentActivity activity, ViewGroup parent,
      ImageLoader imageLoader, DecimalFormat numberFormat, FormatHelper formatter,
      EventLogger tracker) {
    super(activity,
            activity.getLayoutInflater().inflate(TravelFeedLayoutIds.section, parent, false), tracker);

    this.summaryBinder = new TripSectionBinder(activity, itemView, imageLoader, numberFormat,
        formatter, tracker);

    this.singleView = (TextView) itemView.findViewById(TripViewIds.favoriteButton);

    this.multiView = (TextView) itemView.findViewById(TripViewIds.moreLink);

    this.favoriteController = new FavoriteButtonController(activity, tracker, singleView);
    this.linkBinder = new LinkBinder(activity, multiView, tracker);
  }

  @Override
  public final View getView() {
    return itemView;
  }

  private final void bindTrip(PlaylistFeedItem data) {
    // This must call super: this class's own bindActionButton override calls bindTrip and would
    // recurse forever.
    super.bindActionButton(data);

    // FavoriteButtonController.bind unbinds by itself, so this explicit unbind matters when size
    // is not 1. It stops a recycled row from still observing the previous place's toggle state.
    favoriteController.unbind();

    // formatSubtitle appends the item's relative time to this label, or leaves the label alone
    // when the timestamp is 0.
    String subtitle = activity.getResources().getString(TravelFeedStringIds.subtitleLabel);

    ((TextView) itemView.findViewById(TripViewIds.subtitle)).setText(
        formatSubtitle(subtitle, data.getTimestamp()));
    ((TextView) itemView.findViewById(TripViewIds.title)).setText(data.playlistId);

    summaryBinder.bind(data);

    // Size 1 shows only the favorite button and size above 1 only the link. Size 0 or below hides
    // both and binds neither.
    int size = data.size;

    // Show buttons depending on how many items are visible.
    singleView.setVisibility(size == 1 ? View.VISIBLE : View.GONE);
    multiView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);

    if (size == 1) {
      // With one item, the first preview item must be a PlaceData or the cast throws
      // ClassCastException.
      PlaceData place = (PlaceData) data.previewItems.get(0);

      // Favorite or unfavorite the place when clicking the button.
      favoriteController.bind(place);
    } else if (size > 1) {
      // Link to the full list of items.
      linkBinder.bindLink(data.label);
    }
  }

  @Override
  public final void bindActionButton(ItemModel data) {
    bindTrip((PlaylistFeedItem) data);
  }

  @Override
  public final void bind(Object data) {
    bindTrip((PlaylistFeedItem) data);
  }
}
