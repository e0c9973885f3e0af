// Stand-in for Play services phenotype's flag committer (PhenotypeFlagCommitter), which no registry
// serves, in the form the app calls it. Written from the callers. The Play services host that keeps
// each package's experiment configuration is not rebuilt: a commit fetches nothing and fails, as
// on a device without Play services, and the flags keep the values already stored.
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.common.api.GoogleApiClient;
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
    Log.w("PhenotypeTask", "No configuration host for " + packageName + "; " + retries
        + " attempts for the user's flags fail");
    return false;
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
