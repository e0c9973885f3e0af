/*
 * Exposes the contact's send-to-voicemail flag as a 0.0 or 1.0 ranking feature.
 */
package unnamed;

final class IsSentToVoicemailFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new IsSentToVoicemailFeature();

    private IsSentToVoicemailFeature() {}

    @Override
    public final double score(ContactRankingInfo contact, ScoringContext context2) {
        return ContactRanker.isSentToVoicemail(contact);
    }
}
