/*
 * Exposes the contact's number of communication channels as a feature, where a missing count
 * scores 0.0.
 */
package unnamed;

 final class NumCommunicationChannelsFeature implements FeatureFunction {

    @Override
    public final double score(ContactRankingInfo info, ScoringContext context) {
        return ContactRanker.getNumCommunicationChannels(info);
    }

    private NumCommunicationChannelsFeature() {
    }

    public static final FeatureFunction INSTANCE = new NumCommunicationChannelsFeature();
}
