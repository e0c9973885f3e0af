// Stand-in for the factory of Play services phenotype's flags (PhenotypeFlag.Factory) in the form
// PeopleKitFlags calls it: flags that read one SharedPreferences file, under a name prefix.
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

    public PrefsFlag createFlag(String name, boolean defaultValue) {
        return new PrefsFlag(prefsName, prefix + name, defaultValue);
    }
}
