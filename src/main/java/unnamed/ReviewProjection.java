/*
 * Projection of reviewer name, image URL, text, rating and timestamp per review.
 */
package unnamed;

public final class ReviewProjection {
    public static final String[] projection = new String[]{"ReviewerName", "ReviewerImageUrl", "Text", "StarRating", "Timestamp"};
}
