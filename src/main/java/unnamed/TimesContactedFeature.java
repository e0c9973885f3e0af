/*
 * Exposes the contact's times-contacted count, unchanged, as the ranking feature behind the
 * default primary weight.
 */
package unnamed;

final class TimesContactedFeature implements FeatureFunction {

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.getTimesContacted(contactInfo);
    }

    private TimesContactedFeature() {}

    public static final FeatureFunction INSTANCE = new TimesContactedFeature();
}
