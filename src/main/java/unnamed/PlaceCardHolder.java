/*
 * Binds PlaceData to a place card view: image, name, address, phone, open-hours status and rating.
 * A click goes to the place details screen through PlaceClickListener. The view is either inflated
 * from one of the two CardLayoutIds layouts or supplied by a wrapping holder such as
 * TripItemHolder. Views are looked up once in the constructor. The title, subtitle, address and
 * date views may be absent from a layout and are null-checked. The rating container is used on
 * every bind, and the rating text, rating bar and review count are used whenever there are
 * reviews, so a layout must contain those views.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import java.text.DecimalFormat;
import java.util.Locale;

/** Binds a place card. */
public final class PlaceCardHolder implements BindableView {
  public final FragmentActivity host;
  public final View view;
  public final ImageLoader imageLoader;
  public final DecimalFormat numberFormat;
  public final RatingBar ratingBar;
  public final FormatHelper resolver;
  public final TextView reviewCountView;
  public final TextView dateView;
  public final TextView addressView;
  public final EventLogger navigator;
  public final TextView subtitleView;
  public final TextView titleView;
  public final OpenHoursFormatter ratingStyler;

  public PlaceCardHolder(
      FragmentActivity host,
      ViewGroup parent,
      ImageLoader helper,
      DecimalFormat format,
      FormatHelper resolver,
      EventLogger navigator,
      int layout) {
    // Inflates with the parent for layout params but does not attach; the RecyclerView attaches
    // the view later.
    this(host, host.getLayoutInflater().inflate(layout, parent, false), helper, format, resolver, navigator);
    // Only layoutCompact or layoutWide pass. The check runs after the inflate above because Java
    // requires this() to come first.
    Preconditions.checkArgument(layout == CardLayoutIds.layoutCompact || layout == CardLayoutIds.layoutWide);
  }

  public PlaceCardHolder(
      FragmentActivity host,
      View view,
      ImageLoader imageLoader,
      DecimalFormat numberFormat,
      FormatHelper resolver,
      EventLogger navigator) {
    this.host = host;
    this.view = view;
    this.imageLoader = imageLoader;
    this.numberFormat = numberFormat;
    this.resolver = resolver;
    this.navigator = navigator;
    // The four resolved colors configure the OpenHoursFormatter that produces the open-hours
    // status shown in dateView.
    ratingStyler = new OpenHoursFormatter(
        host.getApplication(),
        this.host.getResources().getColor(RatingColors.ratingColorOne),
        this.host.getResources().getColor(RatingColors.ratingColorTwo),
        this.host.getResources().getColor(RatingColors.ratingColorThree),
        this.host.getResources().getColor(RatingColors.ratingColorFour));
    // findViewById returns null for views a layout lacks, which is why bindPlace checks these text
    // views before writing to them.
    titleView = (TextView) view.findViewById(DetailViewIds.title);
    subtitleView = (TextView) view.findViewById(DetailViewIds.subtitle);
    addressView = (TextView) view.findViewById(DetailViewIds.address);
    reviewCountView = (TextView) view.findViewById(DetailViewIds.reviewCount);
    ratingBar = (RatingBar) view.findViewById(DetailViewIds.ratingBar);
    dateView = (TextView) view.findViewById(DetailViewIds.date);
  }

  @Override
  public final View getView() {
    return view;
  }

  public final void bindPlace(PlaceData place) {
    // A null location passes a null URL to the image loader.
    imageLoader.loadUrl(place.location == null ? null : place.location.getLink(),
        (ImageView) view.findViewById(DetailViewIds.image));

    if (titleView != null) {
      titleView.setText(place.name);
    }

    if (subtitleView != null) {
      String address = place.address;
      // subtitleView shows the address and addressView shows the phone; each is hidden when its
      // text is null or empty.
      subtitleView.setVisibility(!TextUtils.isEmpty(address) ? View.VISIBLE : View.GONE);
      subtitleView.setText(address);
    }

    if (addressView != null) {
      String phone = place.phone;
      addressView.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
      addressView.setText(phone);
    }

    if (dateView != null) {
      if (place.openingSchedule == null) {
        dateView.setVisibility(View.GONE);
      } else {
        OpenHours hours = place.openingSchedule;
        // The schedule is set to the current time before formatting, so the status reflects the
        // moment of binding.
        hours.setTime(System.currentTimeMillis());
        CharSequence status = ratingStyler.formatStatus(hours);
        dateView.setText(status);
        // An empty formatted status hides the line.
        dateView.setVisibility(!TextUtils.isEmpty(status) ? View.VISIBLE : View.GONE);
      }
    }

    // A missing priceLevel counts as zero reviews, which hides the whole rating block. For
    // example, count 12 with weight 4.3 shows numberFormat's text for 4.3, a 4.3 star bar and
    // "12".
    int reviewCount = place.priceLevel == null ? 0 : place.priceLevel.count;
    if (reviewCount == 0) {
      view.findViewById(DetailViewIds.ratingContainer).setVisibility(View.GONE);
    } else {
      view.findViewById(DetailViewIds.ratingContainer).setVisibility(View.VISIBLE);
      TextView rating = (TextView) view.findViewById(DetailViewIds.ratingText);
      float ratingValue = place.priceLevel == null ? 0.0f : (float) place.priceLevel.weight;
      String ratingText = numberFormat.format(ratingValue);
      rating.setText(ratingText);
      rating.setContentDescription(view.getResources().getString(LabelResIds.ratingDescription, ratingText));
      ratingBar.setRating(ratingValue);
      // Locale.US keeps the count in ASCII digits whatever the device locale is.
      reviewCountView.setText(String.format(Locale.US, "%d", Integer.valueOf(reviewCount)));
    }

    // Each bind creates a new listener that captures this place, so a reused card opens the place
    // bound most recently.
    view.setOnClickListener(new PlaceClickListener(this, place));
  }

  @Override
  public final void bind(Object obj) {
    bindPlace((PlaceData) obj);
  }
}
