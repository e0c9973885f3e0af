/*
 * Inflates one review item and binds a Record into it: a title, a date, an optional body and a
 * star rating.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import java.util.Locale;

public final class ReviewPresenter implements BindableView<Record> {
  public final Context context;
  public final Locale locale;
  public final View root;
  public final TextView titleView;
  public final TextView dateView;
  public final TextView bodyView;
  public final RatingBar ratingBar;

  public ReviewPresenter(Context context, Locale locale, ViewGroup container) {
    this.context = context;
    this.locale = locale;
    LayoutInflater inflater = LayoutInflater.from(this.context);
    root = inflater.inflate(R.layout.details_review_item, container, false);
    titleView = (TextView) root.findViewById(R.id.review_item_title);
    dateView = (TextView) root.findViewById(R.id.review_item_date);
    bodyView = (TextView) root.findViewById(R.id.review_item_body);
    ratingBar = (RatingBar) root.findViewById(R.id.review_item_rating_bar);
  }

  @Override
  public final View getView() {
    return root;
  }

  @Override
  public final void bind(Record item) {
    // A null item fails fast with NullPointerException before any view changes.
    Preconditions.checkNotNull(item);
    titleView.setText(item.id);
    // The date uses the locale fixed when this presenter was built.
    dateView.setText(DateTimeFormatter.formatDate(context, locale, item.timestamp));
    // A null or empty address hides the body; otherwise the body text is set to the address.
    if (TextUtils.isEmpty(item.address)) {
      bodyView.setVisibility(View.GONE);
    } else {
      bodyView.setText(item.address);
    }
    ratingBar.setRating(item.kind);
  }
}
