/*
 * Binds the activity's tips to RecyclerView rows. Each row shows a title from the tip's entry in
 * tipDetailsById, a formatted date, the tip's text and a photo, and its place view opens the tip's
 * landmark details. Rows are inflated from Layouts.user_tip_item into TipViewHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TipsAdapter extends RecyclerView.Adapter {
    public UserOwnedTipsActivity activity;
    public Locale locale;
    public ImageLoader photoLoader;
    public List tips;
    public Map tipDetailsById;

    public TipsAdapter(final UserOwnedTipsActivity activity, final ImageLoader photoLoader) {
        super();
        this.activity = activity;
        this.photoLoader = photoLoader;
    }

    @Override
    public final int getItemCount() {
        int size;
        // A null list counts as empty, so RecyclerView asks to bind no rows until tips is set.
        if (this.tips != null) {
            size = this.tips.size();
        } else {
            size = 0;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {
        final TipViewHolder tipViewHolder = (TipViewHolder) viewHolder;
        final Tip tip = (Tip) this.tips.get(n);
        // tipDetailsById must be non-null; a tip without an entry still binds, with the
        // untitled_place title and no photo tile.
        final Itinerary itinerary = (Itinerary) this.tipDetailsById.get(tip.getId());
        final String title = itinerary != null && itinerary.details != null && itinerary.details.tripName != null
                ? itinerary.details.tripName
                : this.activity.getString(Strings.untitled_place);
        // The date formatted is the current time at bind, not a value read from the tip.
        final String formatDate = DateTimeFormatter.formatDate(this.activity, this.locale, System.currentTimeMillis());
        // Only the first tile is used; with a missing entry or no tiles, null is passed to
        // selectImageUrl.
        final Ad photo = itinerary != null && itinerary.tiles != null && !itinerary.tiles.isEmpty()
                ? (Ad) itinerary.tiles.get(0)
                : null;
        final String text = tip.getText();
        tipViewHolder.titleView.setText(title);
        tipViewHolder.dateView.setText(formatDate);
        tipViewHolder.descriptionView.setText(text);

        final ImageLoader photoLoader = tipViewHolder.adapter.photoLoader;
        photoLoader.loadUrlOrPlaceholder(photoLoader.selectImageUrl(photo), tipViewHolder.photoView, Drawables.tip_photo_placeholder);

        // The listener is replaced on every bind, so a recycled row opens the tip it currently
        // shows.
        tipViewHolder.itemView.findViewById(ViewIds.tip_place).setOnClickListener(new TipLandmarkClickListener(this, tip));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new TipViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.user_tip_item, viewGroup, false));
    }
}
