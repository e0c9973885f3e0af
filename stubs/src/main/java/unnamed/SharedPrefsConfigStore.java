// Stand-in for Play services phenotype's committer into SharedPreferences
// (SharedPreferencesPhenotypeFlagCommitter), which no registry serves, in the form the app calls
// it. Written from the callers. The Play services host that keeps each package's experiment
// configuration is not rebuilt: the configuration it holds is the one the setting
// onthego.experiments gives (see PhenotypeTask), and a commit stores those flags into the
// preferences and reports success. With no setting a commit fetches nothing and reports failure,
// as on a device without Play services, and the preferences keep the flag values already stored.
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SharedPrefsConfigStore implements ExperimentConfigStore {
  public final ConfigClients client;
  public final String packageName;
  public final SharedPreferences preferences;

  public SharedPrefsConfigStore(ConfigClients client, String packageName,
      SharedPreferences preferences) {
    this.client = client;
    this.packageName = packageName;
    this.preferences = preferences;
  }

  @Override
  public void commit(String userId, Executor executor, CommitCallback callback, int retries) {
    executor.execute(() -> {
      Map<String, Object> flags = PhenotypeTask.configuration();
      if (flags != null) {
        PhenotypeTask.persist(preferences, flags);
        callback.onCommitted(true);
        return;
      }
      Log.w("SharedPrefsConfigStore", "No configuration host for " + packageName + "; "
          + retries + " attempts for the user's flags fail");
      callback.onCommitted(false);
    });
  }
}
