/*
 * Pairs a client flag with a set of experiment names, with value equality over both. of starts
 * from an empty built NameSet, while ofWithExperiments replaces it with the given set.
 */
package unnamed;

public final class ContextualSettings {
    public final ClientFlag source;
    /**
     * Not final because ofWithExperiments assigns it after construction; equals and hashCode read
     * it, so changing it changes equality.
     */
    public NameSet experiments;

    public static ContextualSettings of(final ClientFlag clientFlag) {
        return new ContextualSettings(clientFlag);
    }

    public static ContextualSettings ofWithExperiments(final ClientFlag clientFlag, final NameSet experiments) {
        final ContextualSettings contextualSettings = new ContextualSettings(clientFlag);
        contextualSettings.experiments = experiments;
        return contextualSettings;
    }

    private ContextualSettings(final ClientFlag source) {
        this.experiments = new NameSetBuilder().build();
        this.source = source;
    }

    @Override
    public boolean equals(final Object o) {
        if(this != o) {
            if(o instanceof ContextualSettings) {
                final ContextualSettings contextualSettings = (ContextualSettings)o;
                return this.source.equals(contextualSettings.source) && this.experiments.equals(contextualSettings.experiments);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, consistent with equals comparing both fields.
        return this.source.hashCode() ^this.experiments.hashCode();
    }
}
