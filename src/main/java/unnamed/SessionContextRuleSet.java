/*
 * Immutable MergeConfig holding two required merge strategies, exposed as the adder and the
 * remover, with value equality, hashing and a readable toString.
 */
package unnamed;

final class SessionContextRuleSet extends MergeConfig {
    public final MergeStrategy emptyQueryFieldRule;
    public final MergeStrategy nonEmptyQueryFieldRule;
    SessionContextRuleSet(final MergeStrategy emptyQueryFieldRule, final MergeStrategy nonEmptyQueryFieldRule) {
        this.emptyQueryFieldRule = emptyQueryFieldRule;
        this.nonEmptyQueryFieldRule = nonEmptyQueryFieldRule;
    }

    @Override
    public final MergeStrategy getAdder() {
        return this.emptyQueryFieldRule;
    }

    @Override
    public final MergeStrategy getRemover() {
        return this.nonEmptyQueryFieldRule;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.emptyQueryFieldRule);
        String string2 = String.valueOf(this.nonEmptyQueryFieldRule);
        // The 68 added to the capacity is exactly the length of the fixed label text, so the
        // builder only grows for long field values.
        return new StringBuilder(68 + string.length() + string2.length()).append("SessionContextRuleSet{emptyQueryFieldRule=").append(string).append(", nonEmptyQueryFieldRule=").append(string2).append("}").toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof MergeConfig) {
            final MergeConfig mergeConfig = (MergeConfig)o;
            return this.emptyQueryFieldRule.equals(mergeConfig.getAdder()) && this.nonEmptyQueryFieldRule.equals(mergeConfig.getRemover());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the constant 1000003 in field order, consistent with equals.
        return (1000003 ^this.emptyQueryFieldRule.hashCode()) * 1000003 ^this.nonEmptyQueryFieldRule.hashCode();
    }
}
