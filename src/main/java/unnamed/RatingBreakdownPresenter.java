/*
 * Fills an existing rating section instead of inflating one: a summary bar, the formatted average,
 * a review count and one row for each star value from 5 down to 1. Each row holds the star number
 * and, when a point exists for that value, a bar whose width is scaled against the largest point
 * count. ratingFormat is not set here; it comes from the injector call in the constructor.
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

public final class RatingBreakdownPresenter implements BindableView<RatingHistogramMessage> {
  public RatingBar summaryBar;
  public TextView summaryView;
  public TextView countView;
  public int maxCount;
  public ViewGroup root;
  public Context context;
  public DecimalFormat ratingFormat;

  public RatingBreakdownPresenter(Application application, Context context, ViewGroup root) {
    ((RatingBreakdownComponent) ((AppComponent) application).injectorProvider.get()).inject(this);
    this.context = context;
    this.root = root;
    this.summaryBar = (RatingBar) this.root.findViewById(R.id.details_summary_rating_bar);
    this.summaryView = (TextView) this.root.findViewById(R.id.details_summary_rating);
    this.countView = (TextView) this.root.findViewById(R.id.details_summary_count);
  }

  @Override
  public final void bind(RatingHistogramMessage summary) {
    LinearLayout breakdownLayout = (LinearLayout) root.findViewById(R.id.details_rating_breakdown);
    // Clearing first lets bind run again without stacking the rows of the previous summary.
    breakdownLayout.removeAllViews();
    String ratingString = ratingFormat.format(summary.weight);
    summaryView.setText(ratingString);
    summaryView.setContentDescription(context.getString(R.string.details_rating_desc, ratingString));
    summaryBar.setRating((float) summary.weight);
    int count = summary.count;
    countView.setText(context.getResources().getQuantityString(R.plurals.details_rating_review, count, count));
    // This needs at least one point; an empty array throws ArrayIndexOutOfBoundsException here.
    // Every point counts toward the maximum, including stars outside 1 to 5.
    maxCount = summary.points[0].getCount();
    for (RatingPoint breakdown : summary.points) {
      if (breakdown.getCount() > maxCount) {
        maxCount = breakdown.getCount();
      }
    }

    // With no positive count no rows are added, which also keeps the width calculation from
    // dividing by zero.
    if (maxCount > 0) {
      for (int i = 5; i > 0; i--) {
        RatingPoint[] points = summary.points;
        // Construct the row to hold the star value and bar.
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout row = (LinearLayout) inflater.inflate(
            R.layout.details_rating_breakdown_row, null, false);
        TextView ratingValue = (TextView) row.findViewById(R.id.details_rating_breakdown_value);
        ratingValue.setText(String.format(Locale.getDefault(), "%d", i));

        // Find the rating point for this star value.
        RatingPoint point = null;
        // The first point with matching stars wins; a star value with no point still gets its
        // number row, but without a bar.
        for (RatingPoint pt : points) {
          if (pt.getStars() == i) {
            point = pt;
            break;
          }
        }

        // If the RatingPoint was found, add an ImageView of corresponding length.
        if (point != null) {
          ImageView image = new ImageView(context);
          image.setBackgroundResource(R.drawable.details_rating_breakdown_bar);
          int height =
              context.getResources().getDimensionPixelSize(R.dimen.details_rating_breakdown_height);
          int width =
              context.getResources().getDimensionPixelSize(R.dimen.details_rating_breakdown_width);
          // Bar widths follow the largest count: width 200 px, maxCount 40 and count 10 give 50
          // px, and the largest count gets the full 200; the cast truncates.
          int imageWidth = (int) ((width / (double) maxCount) * point.getCount());
          row.addView(image, imageWidth, height);
        }

        // Add the row to the breakdown layout.
        breakdownLayout.addView(row);
      }
    }
  }

  @Override
  public final View getView() {
    return root;
  }
}
