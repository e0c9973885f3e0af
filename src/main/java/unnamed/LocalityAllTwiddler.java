/*
 * Filter giving 1.0 to listings positioned LOCALITY_TOP or LOCALITY_OTHER, and 0.0 to any other
 * position type, including NOT_LOCALITY.
 */
package unnamed;

public final class LocalityAllTwiddler implements Twiddler {
    @Override
    public final String getName() {
        return "LocalityAllTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        return (locationHolder.positionType == PlacePosition.LOCALITY_TOP || locationHolder.positionType == PlacePosition.LOCALITY_OTHER) ? 1.0 : 0.0;
    }
}
