/*
 * Inflates a place card and fills it from an ItineraryHeader: the name, a hero image, an optional
 * rating row and a click target. imageLoader and ratingFormat are not set in this class; they come
 * from the injector call at the top of the constructor, so bind depends on that call having run.
 * Each bind replaces the root's click listener with one tied to the new item, which opens landmark
 * details using this presenter's placeId and imageSize.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Locale;

public final class PlaceCardPresenter implements BindableView<ItineraryHeader> {

  public ImageLoader imageLoader;

  public final Context context;
  public final ItineraryLinks priceFormatter;
  public DecimalFormat ratingFormat;
  public final String placeId;
  public final Destination imageSize;
  public final View root;
  public final ImageView image;
  public final TextView nameView;
  public final LinearLayout ratingLayout;
  public final TextView reviewCountView;
  public final RatingBar ratingBar;
  public final TextView ratingCountView;

  public PlaceCardPresenter(Application application, Context context, ViewGroup container,
      String placeId, Destination imageSize, ItineraryLinks priceFormatter) {
    ((PlaceCardComponent) ((AppComponent) application).injectorProvider.get()).inject(this);
    this.context = context;
    this.priceFormatter = priceFormatter;
    LayoutInflater inflater = LayoutInflater.from(context);
    this.placeId = placeId;
    this.imageSize = imageSize;
    root = inflater.inflate(R.layout.place_card, container, false);
    image = (ImageView) root.findViewById(R.id.image);
    nameView = (TextView) root.findViewById(R.id.name);
    ratingLayout = (LinearLayout) root.findViewById(R.id.rating_layout);
    reviewCountView = (TextView) root.findViewById(R.id.review_count);
    ratingBar = (RatingBar) root.findViewById(R.id.rating_bar);
    ratingCountView = (TextView) root.findViewById(R.id.rating_count);
  }

  @Override
  public final View getView() {
    return root;
  }

  @Override
  public final void bind(ItineraryHeader item) {
    nameView.setText(item.tripName);
    // With a hero, its link is signed; otherwise priceFormatter turns the item's category into the
    // string given to the image loader.
    String hero = item.hero != null ? imageLoader.signUrl(item.hero.getLink()) : priceFormatter.format(item.category);
    imageLoader.loadDestinationImage(imageSize.featureId, hero, image, R.drawable.thumbnail_placeholder);

    RatingHistogramMessage review = item.scope;
    // The rating row shows only when there is a histogram with a nonzero count; a null scope or a
    // count of 0 hides it, so a card bound again doesn't keep a previous rating.
    if (review != null && review.count != 0) {
      ratingLayout.setVisibility(View.VISIBLE);
      double rating = review.weight;
      ratingBar.setRating((float) rating);
      String ratingString = ratingFormat.format(rating);
      reviewCountView.setText(ratingString);
      reviewCountView.setContentDescription(context.getString(R.string.details_rating_desc, ratingString));
      int count = review.count;
      // For example, a count of 12 gives the text "(12)" and the plural string for 12 as its
      // spoken description.
      ratingCountView.setText(String.format(Locale.getDefault(), "(%d)", count));
      ratingCountView.setContentDescription(context.getResources().getQuantityString(R.plurals.details_rating_review, count, count));
    } else {
      ratingLayout.setVisibility(View.GONE);
    }

    root.setOnClickListener(new ItemClickListener(this, item));
  }
}
