package unnamed;

/**
 * Each setter fills one score. build() assembles them into an immutable RankingSignals value.
 */
public abstract class RankingSignalsBuilder {
    RankingSignalsBuilder() {
    }

    public abstract RankingSignals build();

    public abstract RankingSignalsBuilder setEmailScore(SuggestionSource suggestionSource);

    public abstract RankingSignalsBuilder setGroupScore(SuggestionSource suggestionSource);

    public abstract RankingSignalsBuilder setPhoneScore(SuggestionSource suggestionSource);

    public abstract RankingSignalsBuilder setProfileScore(SuggestionSource suggestionSource);
}
