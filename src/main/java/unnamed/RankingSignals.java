/*
 * Value holding four SuggestionSource scores: email, group, phone and profile.
 */
package unnamed;

public abstract class RankingSignals {
    RankingSignals() {
    }

    public abstract SuggestionSource getEmailScore();

    public abstract SuggestionSource getGroupScore();

    public abstract SuggestionSource getPhoneScore();

    public abstract SuggestionSource getProfileScore();
}
