/*
 * Scores listings for families: 0.0 without info, a flat 10.0 when the info's active flag is set,
 * and otherwise the rating value. That rating counts only for locality positions that have a
 * rating with a known age group.
 */
package unnamed;

public final class KidFriendlyTwiddler implements Twiddler {
    @Override
    public final String getName() {
        return "KidFriendlyTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        if (locationHolder.info == null) {
            return 0.0;
        }
        if (locationHolder.info.active) {
            return 10.0;
        }
        // obj serves only as a boolean: it is non-null just for LOCALITY_TOP or LOCALITY_OTHER.
        Object obj = (locationHolder.positionType == PlacePosition.LOCALITY_TOP || locationHolder.positionType == PlacePosition.LOCALITY_OTHER) ? 1 : null;
        if (obj == null || locationHolder.info.rating == null || locationHolder.info.rating.getAgeGroup() == AgeGroup.UNKNOWN) {
            return 0.0;
        }
        return locationHolder.info.rating.getRatingValue();
    }
}
