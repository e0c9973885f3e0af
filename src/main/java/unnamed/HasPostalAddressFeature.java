package unnamed;

/**
 * Scores 1.0 when the contact has a postal address, and 0.0 otherwise, including for null.
 */
final class HasPostalAddressFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new HasPostalAddressFeature();

    private HasPostalAddressFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.hasPostalAddress(contactInfo);
    }
}
