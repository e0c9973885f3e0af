package unnamed;

/**
 * Scores 1.0 when the contact has a birthday, and 0.0 otherwise, including for null.
 */
final class HasBirthdayFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new HasBirthdayFeature();

    private HasBirthdayFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.hasBirthday(contactInfo);
    }
}
