package unnamed;

/**
 * Scores the pinned position as a double. A null position scores 0.0.
 */
final class PinnedPositionFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new PinnedPositionFeature();

    private PinnedPositionFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.getPinnedPosition(contactInfo);
    }
}
