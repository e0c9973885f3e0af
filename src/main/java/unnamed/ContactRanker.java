/*
 * Scores a contact as a weighted sum of ranking features. The constructor splits the configured
 * weights into primary and secondary lists by each field's primary flag, and falls back to a
 * default times-contacted or times-used weight when a list ends up empty. scoreContact looks up
 * each weight's field in FEATURE_FUNCTIONS, evaluates it against the contact and the
 * ScoringContext fixed at construction, and adds up weight times value raised to the exponent. The
 * static helpers turn nullable Boolean and Integer contact attributes into 0.0 or 1.0, or into
 * numbers, for the feature singletons.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ContactRanker {

    /**
     * Holds the weights whose field is primary, never empty after construction because an empty
     * split is replaced by DEFAULT_TIMES_CONTACTED_WEIGHTS.
     */
    public ImmutableList primaryWeights;
    /**
     * Holds the weights whose field is not primary, replaced by DEFAULT_TIMES_USED_WEIGHTS when
     * none were given.
     */
    public ImmutableList secondaryWeights;

    /**
     * Carries the creation time and account name, so every "seconds since" feature is measured
     * from construction time and not from the moment of scoring.
     */
    public final ScoringContext context;

    /**
     * Maps each ContactField to the function that extracts its raw numeric value from a contact.
     */
    public static final Map FEATURE_FUNCTIONS;

    public static final ImmutableList DEFAULT_TIMES_CONTACTED_WEIGHTS;
    public static final ImmutableList DEFAULT_TIMES_USED_WEIGHTS;

    /**
     * Primary scoring uses only the primary weights, while secondary scoring uses the primary and
     * the secondary weights together. With the defaults, a contact reached 16 times scores 16^0.25
     * × 1.5 = 3.0 on the primary pass.
     */
    public final double scoreContact(ContactRankingInfo contactInfo, boolean isPrimary) {
        double score = 0.0;
        ImmutableList.Builder fieldListBuilder = ImmutableList.builder();
        ImmutableList fieldList = isPrimary ? primaryWeights : fieldListBuilder.addAll(primaryWeights).addAll(secondaryWeights).build();
        // Each feature adds weight * value^exponent; a zero value adds nothing.
        for (Object item : fieldList) {
            FeatureWeight weight = (FeatureWeight) item;
            ContactField field = weight.getField();
            FeatureFunction featureFunc = (FeatureFunction) FEATURE_FUNCTIONS.get(field);
            double fieldScore = featureFunc.score(contactInfo, context);
            double fieldWeight = weight.getWeight();
            double power = weight.getExponent();
            // Skipping pow for zero also avoids Infinity when an exponent is negative, because
            // pow(0, -1) is Infinity.
            if (fieldScore != 0.0) {
                fieldScore = Math.pow(fieldScore, power) * fieldWeight;
            } else {
                fieldScore = 0.0;
            }
            score += fieldScore;
        }
        return score;
    }

    /**
     * A null Boolean counts as false, so a missing attribute scores 0.0.
     */
    private static double booleanToDouble(Boolean bool) {
        return Boolean.TRUE.equals(bool) ? 1.0 : 0.0;
    }

    /**
     * A null Integer counts as 0.0, so a missing count adds nothing to the sum.
     */
    private static double integerToDouble(Integer value) {
        return value == null ? 0.0 : value.doubleValue();
    }

    /**
     * The static extractors below are called by the feature singletons and turn each
     * ContactRankingInfo attribute into a double.
     */
    static final double isContactStarred(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.isStarred());
    }

    static final double hasPostalAddress(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.hasPostalAddress());
    }

    static final double getPinnedPosition(ContactRankingInfo contactInfo) {
        return integerToDouble(contactInfo.getPinnedPosition());
    }

    static final double getNumCommunicationChannels(ContactRankingInfo contactInfo) {
        return integerToDouble(contactInfo.getNumCommunicationChannels());
    }

    static final double getNumRawContacts(ContactRankingInfo contactInfo) {
        return integerToDouble(contactInfo.getNumRawContacts());
    }

    static final double isPinned(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.isPinned());
    }

    static final double isSentToVoicemail(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.isSentToVoicemail());
    }

    static final double hasAvatar(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.hasAvatar());
    }

    static final double hasCustomRingtone(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.hasCustomRingtone());
    }

    static final double hasBirthday(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.hasBirthday());
    }

    static final double hasNickname(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.hasNickname());
    }

    static final double isPrimary(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.isPrimary());
    }

    static final double isSuperPrimary(ContactRankingInfo contactInfo) {
        return booleanToDouble(contactInfo.isSuperPrimary());
    }

    /**
     * The times-used and times-contacted counts are returned as they are, with no null mapping,
     * unlike the boxed attributes above.
     */
    static final double getTimesUsed(ContactRankingInfo contactInfo) {
        return contactInfo.getTimesUsed();
    }

    static final double getTimesContacted(ContactRankingInfo contactInfo) {
        return contactInfo.getTimesContacted();
    }

    /**
     * Captures the current time once, and that time becomes the reference point for all recency
     * features of this ranker.
     */
    public ContactRanker(String accountName, ImmutableList weights) {
        this(System.currentTimeMillis(), accountName, weights);
    }

    private ContactRanker(long timestamp, String accountName, ImmutableList weights) {
        ImmutableList.Builder primaryBuilder;
        ImmutableList.Builder secondaryBuilder;
        Object weight;
        FeatureWeight fieldWeight;
        ContactField field;
        // A null or empty weight list uses both defaults, so there is always at least one primary
        // and one secondary weight.
        if (weights != null) {
            if (weights.isEmpty()) {
                primaryWeights = DEFAULT_TIMES_CONTACTED_WEIGHTS;
                secondaryWeights = DEFAULT_TIMES_USED_WEIGHTS;
            } else {
                primaryBuilder = ImmutableList.builder();
                secondaryBuilder = ImmutableList.builder();
                for (Object item : weights) {
                    weight = item;
                    fieldWeight = (FeatureWeight) weight;
                    field = fieldWeight.getField();
                    // Each weight goes to the primary or the secondary list according to its
                    // field's flag, and the input order is kept within each list.
                    boolean primaryField = field.primary;
                    if (primaryField) {
                        primaryBuilder.add(weight);
                    } else {
                        secondaryBuilder.add(weight);
                    }
                }
                primaryWeights = primaryBuilder.build();
                // A list of only secondary weights still gets the default primary weight, so
                // primary scoring never sums over nothing.
                if (primaryWeights.isEmpty()) {
                    primaryWeights = DEFAULT_TIMES_CONTACTED_WEIGHTS;
                }
                secondaryWeights = secondaryBuilder.build();
                if (secondaryWeights.isEmpty()) {
                    secondaryWeights = DEFAULT_TIMES_USED_WEIGHTS;
                }
            }
        } else {
            primaryWeights = DEFAULT_TIMES_CONTACTED_WEIGHTS;
            secondaryWeights = DEFAULT_TIMES_USED_WEIGHTS;
        }
        // The context is built last, from the constructor's timestamp and account name.
        context = new RankingContext(timestamp, accountName);
    }

    static {
        // Every ContactField that a FeatureWeight may name needs an entry here, because
        // scoreContact fetches the function by field.
        FEATURE_FUNCTIONS = new ImmutableMap.Builder()
                .put(ContactField.TIMES_CONTACTED, TimesContactedFeature.INSTANCE)
                .put(ContactField.SECONDS_SINCE_LAST_TIME_CONTACTED, (FeatureFunction) (contactInfo, scoringContext) -> {
                    // Gives the elapsed whole seconds since the last contact. A contact reached
                    // 90,500 ms before the ranker's timestamp scores 90.
                    long timeDiff = scoringContext.getNowMillis() - contactInfo.getLastTimeContacted();
                    return (double) TimeUnit.MILLISECONDS.toSeconds(timeDiff);
                })
                .put(ContactField.IS_SECONDARY_GOOGLE_ACCOUNT, (FeatureFunction) (contactInfo, scoringContext) -> {
                    // Scores 1.0 only for contacts stored under a "com.google" account whose name
                    // differs from the ranker's account. Contacts of the ranker's own account or
                    // of other account types score 0.0.
                    double scoreValue = 0.0;
                    if ("com.google".equals(contactInfo.getAccountType())) {
                        if (!scoringContext.getAccountName().equals(contactInfo.getAccountName())) {
                            scoreValue = 1.0;
                        }
                    }
                    return scoreValue;
                })
                .put(ContactField.FIELD_TIMES_USED, TimesUsedFeature.INSTANCE)
                .put(ContactField.FIELD_SECONDS_SINCE_LAST_TIME_USED, (FeatureFunction) (contactInfo, scoringContext) -> {
                    // Works like the last-contacted feature, but uses the last-used time.
                    long usageTimeDiff = scoringContext.getNowMillis() - contactInfo.getLastTimeUsed();
                    return (double) TimeUnit.MILLISECONDS.toSeconds(usageTimeDiff);
                })
                .put(ContactField.IS_CONTACT_STARRED, IsStarredFeature.INSTANCE)
                .put(ContactField.HAS_POSTAL_ADDRESS, HasPostalAddressFeature.INSTANCE)
                .put(ContactField.HAS_NICKNAME, HasNicknameFeature.INSTANCE)
                .put(ContactField.HAS_BIRTHDAY, HasBirthdayFeature.INSTANCE)
                .put(ContactField.HAS_CUSTOM_RINGTONE, HasRingtoneFeature.INSTANCE)
                .put(ContactField.HAS_AVATAR, HasAvatarFeature.INSTANCE)
                .put(ContactField.IS_SENT_TO_VOICEMAIL, IsSentToVoicemailFeature.INSTANCE)
                .put(ContactField.IS_PINNED, IsPinnedFeature.INSTANCE)
                .put(ContactField.PINNED_POSITION, PinnedPositionFeature.INSTANCE)
                .put(ContactField.NUM_COMMUNICATION_CHANNELS, NumCommunicationChannelsFeature.INSTANCE)
                .put(ContactField.NUM_RAW_CONTACTS, NumRawContactsFeature.INSTANCE)
                .put(ContactField.FIELD_IS_PRIMARY, IsPrimaryFeature.INSTANCE)
                .put(ContactField.FIELD_IS_SUPER_PRIMARY, IsSuperPrimaryFeature.INSTANCE)
                .build();
        // The default primary weight uses times contacted with weight 1.5 and exponent 0.25, which
        // flattens large counts: 1 gives 1.5, and 81 gives 3 × 1.5 = 4.5.
        DEFAULT_TIMES_CONTACTED_WEIGHTS = ImmutableList.of(new FeatureWeightBuilder()
                .setField(ContactField.TIMES_CONTACTED)
                .setWeight(1.5)
                .setExponent(0.25)
                .build());
        // The default secondary weight applies the same 1.5 and 0.25 to times used.
        DEFAULT_TIMES_USED_WEIGHTS = ImmutableList.of(new FeatureWeightBuilder()
                .setField(ContactField.FIELD_TIMES_USED)
                .setWeight(1.5)
                .setExponent(0.25)
                .build());
    }
}
