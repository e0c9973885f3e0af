/*
 * Immutable RankingSignals value holding four required SuggestionSource values. The getters map
 * them to the email, phone, profile and group scores in that order, and equals, hashCode and
 * toString cover all four fields in the same order. Instances come from
 * SocialAffinityAllEventSourceBuilder, which checks each field for null before constructing one.
 */
package unnamed;

final class SocialAffinityAllEventSource extends RankingSignals {
    /**
     * Backs getEmailScore; the four field names and the four getter names describe the same slots
     * in the same order.
     */
    public final SuggestionSource socialAffinityAutocompletePersonEventSource;
    public final SuggestionSource socialAffinitySuggestionPersonEventSource;
    public final SuggestionSource socialAffinityAutocompleteFieldEventSource;
    public final SuggestionSource socialAffinitySuggestionFieldEventSource;

    /**
     * Stores the arguments as given without null checks; the builder's build is the path that
     * guarantees all four are set.
     */
    SocialAffinityAllEventSource(final SuggestionSource socialAffinityAutocompletePersonEventSource, final SuggestionSource socialAffinitySuggestionPersonEventSource, final SuggestionSource socialAffinityAutocompleteFieldEventSource, final SuggestionSource socialAffinitySuggestionFieldEventSource) {
        this.socialAffinityAutocompletePersonEventSource = socialAffinityAutocompletePersonEventSource;
        this.socialAffinitySuggestionPersonEventSource = socialAffinitySuggestionPersonEventSource;
        this.socialAffinityAutocompleteFieldEventSource = socialAffinityAutocompleteFieldEventSource;
        this.socialAffinitySuggestionFieldEventSource = socialAffinitySuggestionFieldEventSource;
    }

    @Override
    public final SuggestionSource getEmailScore() {
        return this.socialAffinityAutocompletePersonEventSource;
    }

    @Override
    public final SuggestionSource getPhoneScore() {
        return this.socialAffinitySuggestionPersonEventSource;
    }

    @Override
    public final SuggestionSource getProfileScore() {
        return this.socialAffinityAutocompleteFieldEventSource;
    }

    @Override
    public final SuggestionSource getGroupScore() {
        return this.socialAffinitySuggestionFieldEventSource;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.socialAffinityAutocompletePersonEventSource);
        String string2 = String.valueOf(this.socialAffinitySuggestionPersonEventSource);
        String string3 = String.valueOf(this.socialAffinityAutocompleteFieldEventSource);
        String string4 = String.valueOf(this.socialAffinitySuggestionFieldEventSource);
        // The 206 added to the capacity is exactly the combined length of the fixed text: the
        // class prefix, four field labels, three separators and the closing brace.
        return new StringBuilder(206 + string.length() + string2.length() + string3.length() + string4.length()).append("SocialAffinityAllEventSource{").append("socialAffinityAutocompletePersonEventSource=").append(string).append(", ").append("socialAffinitySuggestionPersonEventSource=").append(string2).append(", ").append("socialAffinityAutocompleteFieldEventSource=").append(string3).append(", ").append("socialAffinitySuggestionFieldEventSource=").append(string4).append("}").toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof RankingSignals) {
            final RankingSignals signalScore = (RankingSignals)o;
            return this.socialAffinityAutocompletePersonEventSource.equals(signalScore.getEmailScore()) && this.socialAffinitySuggestionPersonEventSource.equals(signalScore.getPhoneScore()) && this.socialAffinityAutocompleteFieldEventSource.equals(signalScore.getProfileScore()) && this.socialAffinitySuggestionFieldEventSource.equals(signalScore.getGroupScore());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 XOR the first hash, then for each later field multiplies by 1000003
        // and XORs in that field's hash; int overflow just wraps.
        return (((1000003 ^this.socialAffinityAutocompletePersonEventSource.hashCode()) * 1000003 ^this.socialAffinitySuggestionPersonEventSource.hashCode()) * 1000003 ^this.socialAffinityAutocompleteFieldEventSource.hashCode()) * 1000003 ^this.socialAffinitySuggestionFieldEventSource.hashCode();
    }
}
