package unnamed;

/**
 * Scores 1.0 when the contact has a nickname, and 0.0 otherwise, including for null.
 */
final class HasNicknameFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new HasNicknameFeature();

    private HasNicknameFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.hasNickname(contactInfo);
    }
}
