// Stand-in for Play services phenotype's flag (PhenotypeFlag) in the form PeopleKitFlags calls it.
// The Play services host that pushes flag values is not rebuilt: a flag's value is what the app's
// SharedPreferences file of the flag holds under the flag's full name, else the default.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsFlag {
    private static Context context;

    public final String prefsName;
    public final String name;
    public final boolean defaultValue;

    PrefsFlag(String prefsName, String name, boolean defaultValue) {
        this.prefsName = prefsName;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** Flags read their values through the application context given here. */
    public static void initialize(Context context) {
        PrefsFlag.context = context.getApplicationContext();
    }

    /** The default until initialize has run. */
    public Object get() {
        if (context == null) {
            return defaultValue;
        }
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(name, defaultValue);
    }
}
