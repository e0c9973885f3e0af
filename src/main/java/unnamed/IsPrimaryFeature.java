package unnamed;

/**
 * Scores 1.0 when the field is the contact's primary one, and 0.0 otherwise, including for null.
 */
final class IsPrimaryFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new IsPrimaryFeature();

    private IsPrimaryFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.isPrimary(contactInfo);
    }
}
