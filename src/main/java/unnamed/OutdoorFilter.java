package unnamed;

public final class OutdoorFilter implements Twiddler {
    @Override
    public final String getName() {
        return "OutdoorFilter";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        // Keeps only OUTDOOR listings. Missing info or any other placement scores 0.0.
        if (locationHolder.info == null || locationHolder.info.placement != Placement.OUTDOOR) {
            return 0.0;
        }
        return 1.0;
    }
}
