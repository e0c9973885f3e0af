/*
 * Exposes the contact's has-avatar flag as a 0.0 or 1.0 feature for ContactRanker.
 */
package unnamed;

final class HasAvatarFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new HasAvatarFeature();

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext scoringContext2) {
        return ContactRanker.hasAvatar(contactInfo);
    }

    private HasAvatarFeature() {}
}
