/*
 * Mutable builder for SocialAffinityAllEventSource. Each setter rejects null with a
 * NullPointerException naming the field and returns the builder for chaining. build reports every
 * unset field at once in an IllegalStateException, otherwise passes the four values to the
 * constructor in getter order: email, phone, profile, group. withDefaults uses it with all four
 * set to SuggestionSource.UNKNOWN.
 */
package unnamed;

public final class SocialAffinityAllEventSourceBuilder extends RankingSignalsBuilder {
    /**
     * Public and assignable directly without checks; only the setters enforce non-null, and build
     * checks again before constructing.
     */
    public SuggestionSource socialAffinityAutocompletePersonEventSource;
    public SuggestionSource socialAffinitySuggestionPersonEventSource;
    public SuggestionSource socialAffinityAutocompleteFieldEventSource;
    public SuggestionSource socialAffinitySuggestionFieldEventSource;

    /**
     * Feeds the first constructor argument, which getEmailScore returns.
     */
    @Override
    public final RankingSignalsBuilder setEmailScore(final SuggestionSource socialAffinityAutocompletePersonEventSource) {
        if(socialAffinityAutocompletePersonEventSource == null) {
            throw new NullPointerException("Null socialAffinityAutocompletePersonEventSource");
        } else {
            this.socialAffinityAutocompletePersonEventSource = socialAffinityAutocompletePersonEventSource;
            return this;
        }
    }

    @Override
    public final RankingSignalsBuilder setPhoneScore(final SuggestionSource socialAffinitySuggestionPersonEventSource) {
        if(socialAffinitySuggestionPersonEventSource == null) {
            throw new NullPointerException("Null socialAffinitySuggestionPersonEventSource");
        } else {
            this.socialAffinitySuggestionPersonEventSource = socialAffinitySuggestionPersonEventSource;
            return this;
        }
    }

    @Override
    public final RankingSignalsBuilder setProfileScore(final SuggestionSource socialAffinityAutocompleteFieldEventSource) {
        if(socialAffinityAutocompleteFieldEventSource == null) {
            throw new NullPointerException("Null socialAffinityAutocompleteFieldEventSource");
        } else {
            this.socialAffinityAutocompleteFieldEventSource = socialAffinityAutocompleteFieldEventSource;
            return this;
        }
    }

    @Override
    public final RankingSignalsBuilder setGroupScore(final SuggestionSource socialAffinitySuggestionFieldEventSource) {
        if(socialAffinitySuggestionFieldEventSource == null) {
            throw new NullPointerException("Null socialAffinitySuggestionFieldEventSource");
        } else {
            this.socialAffinitySuggestionFieldEventSource = socialAffinitySuggestionFieldEventSource;
            return this;
        }
    }

    @Override
    public final RankingSignals build() {
        // Accumulates the names of unset fields, each preceded by a space, in declaration order;
        // e.g. with only the phone and group sources unset it becomes "
        // socialAffinitySuggestionPersonEventSource socialAffinitySuggestionFieldEventSource".
        String s = "";
        if(this.socialAffinityAutocompletePersonEventSource == null) {
            s = String.valueOf(s).concat(" socialAffinityAutocompletePersonEventSource");
        }
        if(this.socialAffinitySuggestionPersonEventSource == null) {
            s = String.valueOf(s).concat(" socialAffinitySuggestionPersonEventSource");
        }
        if(this.socialAffinityAutocompleteFieldEventSource == null) {
            s = String.valueOf(s).concat(" socialAffinityAutocompleteFieldEventSource");
        }
        if(this.socialAffinitySuggestionFieldEventSource == null) {
            s = String.valueOf(s).concat(" socialAffinitySuggestionFieldEventSource");
        }
        // Any collected name makes build throw "Missing required properties:" plus that list, so
        // no half-built value escapes.
        if(!s.isEmpty()) {
            final String s2 = "Missing required properties:";
            final String value = String.valueOf(s);
            String s3;
            if(value.length() != 0) {
                s3 = s2.concat(value);
            } else {
                s3 = new String(s2);
            }
            throw new IllegalStateException(s3);
        } else {
            // All four fields are non-null here, which the value class relies on because its
            // equals and hashCode dereference them.
            return new SocialAffinityAllEventSource(this.socialAffinityAutocompletePersonEventSource, this.socialAffinitySuggestionPersonEventSource, this.socialAffinityAutocompleteFieldEventSource, this.socialAffinitySuggestionFieldEventSource);
        }
    }
}
