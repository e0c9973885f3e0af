/*
 * Builder for SessionContextRuleSet: setAdder and setRemover reject null, and build fails unless
 * both were set.
 */
package unnamed;

final class SessionContextRuleSetBuilder extends MergeConfigBuilder {
    public MergeStrategy emptyQueryFieldRule;
    public MergeStrategy nonEmptyQueryFieldRule;
    @Override
    public final MergeConfigBuilder setAdder(final MergeStrategy emptyQueryFieldRule) {
        if(emptyQueryFieldRule == null) {
            throw new NullPointerException("Null emptyQueryFieldRule");
        } else {
            this.emptyQueryFieldRule = emptyQueryFieldRule;
            return this;
        }
    }

    @Override
    public final MergeConfigBuilder setRemover(final MergeStrategy nonEmptyQueryFieldRule) {
        if(nonEmptyQueryFieldRule == null) {
            throw new NullPointerException("Null nonEmptyQueryFieldRule");
        } else {
            this.nonEmptyQueryFieldRule = nonEmptyQueryFieldRule;
            return this;
        }
    }

    @Override
    public final MergeConfig build() {
        // Names of unset properties are appended with a leading space, e.g. " emptyQueryFieldRule
        // nonEmptyQueryFieldRule" when neither was set.
        String missing = "";
        if(this.emptyQueryFieldRule == null) {
            missing = String.valueOf(missing).concat(" emptyQueryFieldRule");
        }
        if(this.nonEmptyQueryFieldRule == null) {
            missing = String.valueOf(missing).concat(" nonEmptyQueryFieldRule");
        }
        // Any missing name aborts with an IllegalStateException whose message is "Missing required
        // properties:" followed by the collected names.
        if(!missing.isEmpty()) {
            final String prefix = "Missing required properties:";
            final String suffix = String.valueOf(missing);
            String concat;
            if(suffix.length() != 0) {
                concat = prefix.concat(suffix);
            } else {
                concat = new String(prefix);
            }
            throw new IllegalStateException(concat);
        } else {
            // Both fields are non-null here, so the built rule set never holds a null strategy.
            return new SessionContextRuleSet(this.emptyQueryFieldRule, this.nonEmptyQueryFieldRule);
        }
    }
}
