package unnamed;

/**
 * Scores 1.0 when the contact is starred, and 0.0 otherwise, including for null.
 */
final class IsStarredFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new IsStarredFeature();

    private IsStarredFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.isContactStarred(contactInfo);
    }
}
