/*
 * Passes only listings whose photo has a personal score strictly above 1.0; a missing photo, or a
 * score of exactly 1.0, yields 0.0.
 */
package unnamed;

public final class KgPredictorFilter implements Twiddler {
    @Override
    public final String getName() {
        return "KgPredictorFilter";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        if (locationHolder.photo != null && locationHolder.photo.getPersonalScore() > 1.0f) {
            return 1.0;
        }
        return 0.0;
    }
}
