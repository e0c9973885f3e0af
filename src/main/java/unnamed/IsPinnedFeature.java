/*
 * Exposes the contact's pinned flag as a 0.0 or 1.0 feature, and a null flag scores 0.0.
 */
package unnamed;

final class IsPinnedFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new IsPinnedFeature();

    private IsPinnedFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.isPinned(contactInfo);
    }
}
