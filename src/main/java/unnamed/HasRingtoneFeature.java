package unnamed;

/**
 * Scores 1.0 when the contact has a custom ringtone, and 0.0 otherwise, including for null.
 */
final class HasRingtoneFeature implements FeatureFunction {
    public static final FeatureFunction INSTANCE = new HasRingtoneFeature();

    private HasRingtoneFeature() {
    }

    @Override
    public final double score(ContactRankingInfo contactInfo, ScoringContext context) {
        return ContactRanker.hasCustomRingtone(contactInfo);
    }
}
