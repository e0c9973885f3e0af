/*
 * Inflates a restaurant card and binds an EntitySnippet to it. The card shows the name, a photo or
 * map image, an optional rating block, and a click that opens the landmark details screen for that
 * restaurant. The constructor inflates the layout once and caches its child views. present() can
 * then be called again to rebind the same views to another snippet.
 */
package com.google.android.apps.travel.onthego.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.maps.MapUtils;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

public final class RestaurantOverviewPresenter extends AbstractItemPresenter<Entity.EntitySnippet> {
    /**
     * context, destinationId and tripId are package-visible because the click listener reads them
     * through the outer instance.
     */
    final Context context;
    final DestinationId destinationId;
    private final MapUtils mapUtils;
    private final ImageView photo;
    public final View rootView;
    private final TextView restaurantAverageRate;
    private final LinearLayout restaurantRatingLayout;
    private final RatingBar restaurantRatingBar;
    private final TextView restaurantTotalEvaluations;
    private final TextView title;
    final String tripId;

    public RestaurantOverviewPresenter(ViewGroup container, String tripId, DestinationId destinationId, MapUtils mapUtils) {
        super(container.getContext());
        this.context = container.getContext();
        this.mapUtils = mapUtils;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        this.tripId = tripId;
        this.destinationId = destinationId;
        // Not attached to the container; the caller adds rootView, which getView() returns.
        this.rootView = inflater.inflate(R.layout.restaurant_overview_layout, container, false);
        this.photo = (ImageView) this.rootView.findViewById(R.id.photo);
        this.title = (TextView) this.rootView.findViewById(R.id.restaurant_title);
        this.restaurantRatingLayout = (LinearLayout) this.rootView.findViewById(R.id.restaurant_rating_layout);
        this.restaurantAverageRate = (TextView) this.rootView.findViewById(R.id.restaurant_average_rate);
        this.restaurantRatingBar = (RatingBar) this.rootView.findViewById(R.id.restaurant_rating);
        this.restaurantTotalEvaluations = (TextView) this.rootView.findViewById(R.id.restaurant_total_evaluations);
    }

    public final View getView() {
        return this.rootView;
    }

    public final void present(final Entity.EntitySnippet entitySnippet) {
        this.title.setText(entitySnippet.name);
        // Fall back to a map of the location when there is no photo.
        String url = entitySnippet.listImage != null ? ImageUtils.getBestUrlOrNull(entitySnippet.listImage) : this.mapUtils.getMapUrlForLocation(entitySnippet.location);
        // imageUtils comes from AbstractItemPresenter. The camera drawable is passed along with
        // the destination and chosen URL.
        this.imageUtils.renderImageForDestination(this.destinationId, url, this.photo, R.drawable.quantum_ic_photo_camera_grey600_48);
        OnTheGoProtos.RatingHistogram ratingHistogram = entitySnippet.ratingHistogram;
        // The whole rating block is hidden (8 is View.GONE) when there is no histogram or its
        // count is 0. Otherwise it is shown again (0), which matters when a reused card was hidden
        // before.
        if (ratingHistogram == null || ratingHistogram.ratingCount == 0) {
            this.restaurantRatingLayout.setVisibility(8);
        } else {
            this.restaurantRatingLayout.setVisibility(0);
            double avgRating = ratingHistogram.avgRating;
            this.restaurantRatingBar.setRating((float) avgRating);
            TextView averageRateView = this.restaurantAverageRate;
            // Uses the shared number format from EntitySnippetPresenter, so both presenters
            // display averages alike.
            averageRateView.setText(EntitySnippetPresenter.DECIMAL_FORMAT.format(avgRating));
            TextView totalEvaluationsView = this.restaurantTotalEvaluations;
            // The count is shown in parentheses, for example 42 ratings give "(42)". 13 is only
            // the builder's starting capacity.
            StringBuilder sb = new StringBuilder(13);
            sb.append("(");
            sb.append(ratingHistogram.ratingCount);
            sb.append(")");
            totalEvaluationsView.setText(sb.toString());
        }
        // Each present() sets a new listener that captures this snippet, so a rebound card opens
        // the latest restaurant.
        this.rootView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Opens details by the snippet's mid, with the literal "restaurants" and -1 as the
                // last two arguments.
                RestaurantOverviewPresenter.this.context.startActivity(LandmarkDetailsActivity.launchIntent(RestaurantOverviewPresenter.this.context, RestaurantOverviewPresenter.this.tripId, RestaurantOverviewPresenter.this.destinationId, entitySnippet.mid, "restaurants", -1));
            }
        });
    }
}
