package unnamed;

/**
 * Returns the raw times-used count of the field. The default secondary weight scores this value.
 */
final class TimesUsedFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new TimesUsedFeature();

    private TimesUsedFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.getTimesUsed(contactInfo);
    }
}
