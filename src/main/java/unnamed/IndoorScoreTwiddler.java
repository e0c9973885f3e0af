/*
 * Weights a listing by how well its placement suits the query's comfort level. It returns a
 * neutral 1.0 when either the comfort or the listing info is missing.
 */
package unnamed;

public final class IndoorScoreTwiddler implements Twiddler {
    @Override
    public final String getName() {
        return "IndoorScoreTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        if (scoringQuery.comfort == null || locationHolder.info == null) {
            return 1.0;
        }
        Comfort comfort = scoringQuery.comfort;
        // Branches on the enum ordinals of the placement and the comfort level.
        int placement = locationHolder.info.placement.ordinal();
        // Placement ordinal 1 is doubled under UNPLEASANT or MILDLY_UNPLEASANT comfort and is
        // neutral otherwise.
        if (placement == 1) {
            if (comfort == Comfort.UNPLEASANT || comfort == Comfort.MILDLY_UNPLEASANT) {
                return 2.0d;
            }
            return 1.0d;
        }
        if (placement == 2) {
            // For placement ordinal 2, comfort ordinal 1 excludes the listing (0.0), ordinal 2
            // nearly does (0.1), ordinal 4 doubles it, and every other comfort leaves it at 1.0.
            switch (comfort.ordinal()) {
                case 1:
                    return 0.0d;
                case 2:
                    return 0.1d;
                case 4:
                    return 2.0d;
                default:
                    return 1.0d;
            }
        }
        // Any other placement drops to 0.1 under either unpleasant comfort level.
        if (comfort == Comfort.UNPLEASANT || comfort == Comfort.MILDLY_UNPLEASANT) {
            return 0.1d;
        }
        return 1.0d;
    }
}
