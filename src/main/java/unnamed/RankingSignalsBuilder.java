/*
 * Builder for RankingSignals with four core score setters and eight final aliases, each of which
 * forwards to one core setter. The plain and socialAffinity forms of AutocompletePerson,
 * SuggestionPerson, AutocompleteField and SuggestionField set the email, phone, profile and group
 * score respectively.
 */
package unnamed;

public abstract class RankingSignalsBuilder {
    RankingSignalsBuilder() {
    }

    public abstract RankingSignals build();

    public abstract RankingSignalsBuilder setEmailScore(SuggestionSource suggestionSource);

    public abstract RankingSignalsBuilder setGroupScore(SuggestionSource suggestionSource);

    public abstract RankingSignalsBuilder setPhoneScore(SuggestionSource suggestionSource);

    public abstract RankingSignalsBuilder setProfileScore(SuggestionSource suggestionSource);

    /**
     * Aliases share slots, so the last call wins. For example, setAutocompletePersonSource(a)
     * followed by setEmailScore(b) leaves the email score as b.
     */
    public final RankingSignalsBuilder setAutocompletePersonSource(SuggestionSource suggestionSource) { return setEmailScore(suggestionSource); }

    public final RankingSignalsBuilder setSuggestionPersonSource(SuggestionSource suggestionSource) { return setPhoneScore(suggestionSource); }

    public final RankingSignalsBuilder setAutocompleteFieldSource(SuggestionSource suggestionSource) { return setProfileScore(suggestionSource); }

    public final RankingSignalsBuilder setSuggestionFieldSource(SuggestionSource suggestionSource) { return setGroupScore(suggestionSource); }

    /**
     * Same mapping as the four aliases above, in the same order.
     */
    public final RankingSignalsBuilder socialAffinityAutocompletePersonEventSource(SuggestionSource suggestionSource) { return setEmailScore(suggestionSource); }

    public final RankingSignalsBuilder socialAffinitySuggestionPersonEventSource(SuggestionSource suggestionSource) { return setPhoneScore(suggestionSource); }

    public final RankingSignalsBuilder socialAffinityAutocompleteFieldEventSource(SuggestionSource suggestionSource) { return setProfileScore(suggestionSource); }

    public final RankingSignalsBuilder socialAffinitySuggestionFieldEventSource(SuggestionSource suggestionSource) { return setGroupScore(suggestionSource); }
}
