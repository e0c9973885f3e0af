package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the fields of a review sent from the server.
 */
public final class Review {
    public final String reviewerName;
    /** The fife url of the reviewer image. */
    private final String reviewerImageUrl;
    /** The review title */
    private final String title;
    /** The text of the review. */
    public final String text;
    /** The star rating of the review. */
    public final int rating;
    /** The timestamp when this review was posted */
    public final long timeStamp;

    private Review(
        String reviewerName, String reviewerImage, String title, String text, int rating,
        long timeStamp
    ) {
        this.reviewerName = reviewerName;
        this.reviewerImageUrl = reviewerImage;
        this.title = title;
        this.text = text;
        this.rating = rating;
        this.timeStamp = timeStamp;
    }

    /**
     * Copies the proto fields without checking them: starRating becomes rating and timestamp
     * becomes timeStamp.
     */
    public static Review from(OnTheGoProtos.Review review) {
        return new Review(review.reviewerName, review.reviewerImageUrl, review.title, review.text,
            review.starRating,
            review.timestamp);
    }

    /**
     * A null array gives an empty list, never null. Otherwise the list keeps the array's order,
     * one Review per element.
     */
    public static List<Review> from(OnTheGoProtos.Review[] reviewProtos) {
        List<Review> reviews = new ArrayList<>();
        if (reviewProtos != null) {
            for (OnTheGoProtos.Review review : reviewProtos) {
                reviews.add(from(review));
            }
        }
        return reviews;
    }
}
