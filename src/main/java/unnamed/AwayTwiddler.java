/*
 * Gives 1.0 to listings whose position type is NOT_LOCALITY and 0.0 to every other listing, so it
 * acts as a filter.
 */
package unnamed;

public final class AwayTwiddler implements Twiddler {
    @Override
    public final String getName() {
        return "AwayTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        return locationHolder.positionType == PlacePosition.NOT_LOCALITY ? 1.0 : 0.0;
    }
}
