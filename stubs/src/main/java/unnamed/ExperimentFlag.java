// Stand-in for Play services phenotype's flag (PhenotypeFlag) in the forms ExperimentFlags and
// PeopleKitFlags call it: typed flags made from a flag factory (PrefsFlagFactory) that names a
// SharedPreferences file. The served play-services-phenotype 17.0.0 lacks these members (its factory
// takes a content URI and makes only string flags). The Play services host that pushes flag values
// is not rebuilt: a flag's value is what the
// factory's SharedPreferences file holds under the flag's full name (doubles as floats, as
// SharedPreferences keeps no doubles; a double flag reads a whole number as that number), else the
// default, as it is when the value held is of another type than the flag.
package unnamed;

import android.content.Context;

public final class ExperimentFlag {
    private static Context context;

    public final String prefsName;
    public final String name;
    public final Object defaultValue;

    private ExperimentFlag(PrefsFlagFactory factory, String name, Object defaultValue) {
        this.prefsName = factory.prefsName;
        this.name = factory.prefix + name;
        this.defaultValue = defaultValue;
    }

    /** Flags read their values through the application context given here. */
    public static void init(Context context) {
        ExperimentFlag.context = context.getApplicationContext();
    }

    public static ExperimentFlag booleanFlag(PrefsFlagFactory factory, String name, boolean defaultValue) {
        return new ExperimentFlag(factory, name, defaultValue);
    }

    public static ExperimentFlag longFlag(PrefsFlagFactory factory, String name, long defaultValue) {
        return new ExperimentFlag(factory, name, defaultValue);
    }

    public static ExperimentFlag doubleFlag(PrefsFlagFactory factory, String name, double defaultValue) {
        return new ExperimentFlag(factory, name, defaultValue);
    }

    public static ExperimentFlag stringFlag(PrefsFlagFactory factory, String name, String defaultValue) {
        return new ExperimentFlag(factory, name, defaultValue);
    }

    /** The default until init has run: a Boolean, Long, Double or String as the flag was made. */
    public Object get() {
        if (context == null) {
            return defaultValue;
        }
        Object value = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getAll().get(name);
        if (defaultValue instanceof Double && (value instanceof Float || value instanceof Long)) {
            return ((Number) value).doubleValue();
        }
        return defaultValue.getClass().isInstance(value) ? value : defaultValue;
    }
}
