package unnamed;

/**
 * Scores the raw contact count as a double. A null count scores 0.0.
 */
final class NumRawContactsFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new NumRawContactsFeature();

    private NumRawContactsFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.getNumRawContacts(contactInfo);
    }
}
