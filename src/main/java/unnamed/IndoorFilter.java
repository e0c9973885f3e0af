/*
 * Keeps only listings that have info placed INDOOR, scoring them 1.0; every other listing,
 * including one without info, scores 0.0.
 */
package unnamed;

public final class IndoorFilter implements Twiddler {
    @Override
    public final String getName() {
        return "IndoorFilter";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        if (locationHolder.info == null || locationHolder.info.placement != Placement.INDOOR) {
            return 0.0;
        }
        return 1.0;
    }
}
