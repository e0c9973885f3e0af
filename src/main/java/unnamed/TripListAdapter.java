/*
 * RecyclerView adapter that renders a TripList, treating a null row at position 0 as a header and
 * a null row at the last position as a footer with an add button. Other rows show title, date
 * range, a check image for selection and a circle-cropped hero image loaded through Picasso. A
 * placeholder icon is shown when the URL is missing or invalid. Row clicks go through
 * TripClickListener, which flips the selected flag and calls setImageVisible.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public final class TripListAdapter extends RecyclerView.Adapter {
    public final TripList trips;
    public final ImageLoader imageLoader;
    public final LayoutInflater inflater;
    /**
     * When false, setImageVisible leaves the check image as inflated, so selection changes are not
     * shown.
     */
    public final boolean showImages;
    public final TripListener listener;

    public TripListAdapter(Context context, ImageLoader imageLoader, TripList trips, boolean showStar, TripListener listener) {
        this.trips = trips;
        this.imageLoader = imageLoader;
        this.inflater = LayoutInflater.from(context);
        this.showImages = showStar;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // View types are 1 for header, 2 for footer and 0 for a trip row; onCreateViewHolder
        // inflates one layout per type.
        if (isHeaderPosition(position)) {
            return 1;
        }
        return isFooterPosition(position) ? 2 : 0;
    }

    private final boolean isHeaderPosition(int position) {
        // A header exists only when the list starts with null; a trip at position 0 is an ordinary
        // row.
        return position == 0 && this.trips.getTrip(position) == null;
    }

    private final boolean isFooterPosition(int position) {
        // For a one-element list holding null, position 0 matches both checks, and getItemViewType
        // tests header first.
        return position == this.trips.getCount() + -1 && this.trips.getTrip(position) == null;
    }

    final void setImageVisible(ImageView imageView, boolean visible) {
        // Visibility 0 is VISIBLE and 8 is GONE.
        if (!this.showImages) {
            return;
        }
        if (visible) {
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int x) {
        View view;
        switch (x) {
            case 1:
                view = this.inflater.inflate(TripListLayouts.header, p, false);
                break;
            case 2:
                view = this.inflater.inflate(TripListLayouts.footer, p, false);
                break;
            default:
                view = this.inflater.inflate(TripListLayouts.item, p, false);
                break;
        }
        // Header and footer also get a TripViewHolder; binding never reads its title, subtitle or
        // image fields for them.
        return new TripViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.trips.getCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripViewHolder x = (TripViewHolder) holder;
        if (!isHeaderPosition(position)) {
            // The footer only gets a click listener on its add button and returns before any trip
            // is read.
            if (isFooterPosition(position)) {
                ((Button) x.itemView.findViewById(TripListIds.addButton)).setOnClickListener(new AddTripClickListener(this));
                return;
            }
            // The divider is hidden for the first trip row, whether that is position 0 or the row
            // right after a header.
            if (position == 0 || isHeaderPosition(position - 1)) {
                x.itemView.findViewById(TripListIds.divider).setVisibility(8);
            } else {
                x.itemView.findViewById(TripListIds.divider).setVisibility(0);
            }
            TripRow trip = this.trips.getTrip(position);
            x.titleView.setText(trip.title);
            x.subtitleView.setText(trip.dateRange);
            setImageVisible(x.starView, trip.selected);
            ImageLoader imageLoader = this.imageLoader;
            String str = trip.imageUrl;
            ImageView imageView = x.imageView;
            int placeholder = ListIconIds.icon;
            // A valid URL is mapped to a hero image URI, cropped to a circle and fitted to the
            // view; anything else loads the placeholder drawable.
            if (str != null && URLUtil.isValidUrl(str)) {
                RequestCreator request = imageLoader.picasso.load(imageLoader.findHeroImageUri(str));
                Transformation transformation = new CircleCropTransformation();
                request.transform(transformation);
                request.fit();
                request.into(imageView, null);
            } else {
                imageLoader.picasso.load(placeholder).into(imageView, null);
            }
            // A new listener is attached on each bind, replacing the one a recycled view held for
            // its previous row.
            x.itemView.setOnClickListener(new TripClickListener(this, trip, x));
        }
    }
}
