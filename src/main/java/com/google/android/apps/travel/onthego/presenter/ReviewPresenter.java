/*
 * Inflates one review row and binds a Review to it: reviewer name, date, text and star rating.
 * present() rejects a null review through checkNotNull before touching any view.
 */
package com.google.android.apps.travel.onthego.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.model.Review;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.libraries.stitch.util.Preconditions;

public final class ReviewPresenter extends AbstractItemPresenter<Review> {
    private Context context;
    private final TextView reviewDate;
    private final TextView reviewText;
    public final View reviewView;
    private final TextView reviewerName;
    private final RatingBar reviewRatingBar;

    public ReviewPresenter(ViewGroup container) {
        super(container.getContext());
        this.context = container.getContext();
        // The row is inflated but not attached; the caller adds reviewView to the container.
        this.reviewView = LayoutInflater.from(this.context).inflate(R.layout.landmark_details_review_item, container, false);
        this.reviewerName = (TextView) this.reviewView.findViewById(R.id.reviewer_name);
        this.reviewDate = (TextView) this.reviewView.findViewById(R.id.review_date);
        this.reviewText = (TextView) this.reviewView.findViewById(R.id.review_text);
        this.reviewRatingBar = (RatingBar) this.reviewView.findViewById(R.id.review_rating_bar);
    }

    public final View getView() {
        return this.reviewView;
    }

    public final void present(Review review) {
        Preconditions.checkNotNull(review);
        this.reviewerName.setText(review.reviewerName);
        // The review's timeStamp is formatted by DateTimeFormatUtils.formatDateAsUTC.
        this.reviewDate.setText(DateTimeFormatUtils.formatDateAsUTC(this.context, review.timeStamp));
        // Null or empty text hides the text view (8 is View.GONE). Otherwise only the text is set.
        if (TextUtils.isEmpty(review.text)) {
            this.reviewText.setVisibility(8);
        } else {
            this.reviewText.setText(review.text);
        }
        this.reviewRatingBar.setRating(review.rating);
    }
}
