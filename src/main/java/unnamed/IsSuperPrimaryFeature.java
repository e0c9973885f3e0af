package unnamed;

/**
 * Scores 1.0 when the field is the contact's super-primary one, and 0.0 otherwise, including for null.
 */
final class IsSuperPrimaryFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new IsSuperPrimaryFeature();

    private IsSuperPrimaryFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.isSuperPrimary(contactInfo);
    }
}
