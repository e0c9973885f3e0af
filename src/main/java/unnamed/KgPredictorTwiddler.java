/*
 * Uses the photo's personal score directly as the factor. A missing photo, or a score equal to
 * -1.0, gives a neutral 1.0 instead.
 */
package unnamed;

public final class KgPredictorTwiddler implements Twiddler {
    @Override
    public final String getName() {
        return "KgPredictorTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        return (locationHolder.photo == null || ((double) locationHolder.photo.getPersonalScore()) == -1.0d) ? 1.0 : (double) locationHolder.photo.getPersonalScore();
    }
}
