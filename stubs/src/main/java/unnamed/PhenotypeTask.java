// Stand-in for Play services phenotype's flag committer (PhenotypeFlagCommitter), which no registry
// serves, in the form the app calls it. Written from the callers. The Play services host that keeps
// each package's experiment configuration is not rebuilt: the configuration it holds is the one the
// setting onthego.experiments gives (comma-separated FlagName=value pairs; true/false is a boolean,
// a whole number a long, a decimal number a double, else a string; a pair with no = is no flag),
// and a commit hands those flags on. With no setting a commit fetches nothing and fails, as on a
// device without Play services, and the flags keep the values already stored.
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.HashMap;
import java.util.Map;

public abstract class PhenotypeTask {
  public final GoogleApiClient apiClient;
  public final String packageName;

  protected PhenotypeTask(GoogleApiClient apiClient, String packageName) {
    this.apiClient = apiClient;
    this.packageName = packageName;
  }

  /**
   * Fetches the user's configuration of the package from the host and hands its flags to
   * handleConfiguration, trying up to retries times; returns whether one attempt committed.
   */
  public boolean execute(String user, int retries) {
    Map<String, Object> flags = configuration();
    if (flags != null) {
      handleConfiguration(flags);
      return true;
    }
    Log.w("PhenotypeTask", "No configuration host for " + packageName + "; " + retries
        + " attempts for the user's flags fail");
    return false;
  }

  /** The flags of the configuration the setting onthego.experiments gives; null with no setting. */
  static Map<String, Object> configuration() {
    String setting = new SystemPropertyReader().getProperty("onthego.experiments", "");
    if (setting.isEmpty()) {
      return null;
    }
    Map<String, Object> flags = new HashMap<>();
    for (String pair : setting.split(",")) {
      String[] nameValue = pair.split("=", 2);
      if (nameValue.length < 2) {
        continue;
      }
      String value = nameValue[1];
      if (value.equals("true") || value.equals("false")) {
        flags.put(nameValue[0], Boolean.valueOf(value));
      } else if (value.matches("-?\\d+")) {
        flags.put(nameValue[0], Long.valueOf(value));
      } else if (value.matches("-?\\d*\\.\\d+")) {
        flags.put(nameValue[0], Double.valueOf(value));
      } else {
        flags.put(nameValue[0], value);
      }
    }
    return flags;
  }

  /** Stores the flags of a fetched configuration, by full flag name, with their typed values. */
  protected abstract void handleConfiguration(Map<String, Object> flags);

  /** Writes the flags into the preferences under their names: boolean, long, double (as float) or string. */
  public static void persist(SharedPreferences prefs, Map<String, Object> flags) {
    SharedPreferences.Editor editor = prefs.edit();
    for (Map.Entry<String, Object> flag : flags.entrySet()) {
      Object value = flag.getValue();
      if (value instanceof Boolean) {
        editor.putBoolean(flag.getKey(), (Boolean) value);
      } else if (value instanceof Long) {
        editor.putLong(flag.getKey(), (Long) value);
      } else if (value instanceof Double) {
        editor.putFloat(flag.getKey(), ((Double) value).floatValue());
      } else {
        editor.putString(flag.getKey(), String.valueOf(value));
      }
    }
    editor.commit();
  }
}
