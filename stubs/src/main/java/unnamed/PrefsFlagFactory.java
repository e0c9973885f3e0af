// Stand-in for the factory of Play services phenotype's flags (PhenotypeFlag.Factory) in the form
// ExperimentFlags and PeopleKitFlags call it (the served 17.0.0 factory takes a content URI and makes
// only string flags): flags that read one SharedPreferences file, under a name prefix.
package unnamed;

public final class PrefsFlagFactory {
    public final String prefsName;
    public final String prefix;

    public PrefsFlagFactory(String prefsName) {
        this(prefsName, "");
    }

    private PrefsFlagFactory(String prefsName, String prefix) {
        this.prefsName = prefsName;
        this.prefix = prefix;
    }

    public PrefsFlagFactory withPrefix(String prefix) {
        return new PrefsFlagFactory(prefsName, prefix);
    }

    public ExperimentFlag createFlag(String name, boolean defaultValue) {
        return ExperimentFlag.booleanFlag(this, name, defaultValue);
    }
}
