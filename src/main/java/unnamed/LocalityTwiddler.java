/*
 * Filter that passes only LOCALITY_TOP listings with 1.0; LOCALITY_OTHER and every other position
 * score 0.0.
 */
package unnamed;

public final class LocalityTwiddler implements Twiddler {
    @Override
    public final String getName() {
        return "LocalityTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        return locationHolder.positionType == PlacePosition.LOCALITY_TOP ? 1.0 : 0.0;
    }
}
