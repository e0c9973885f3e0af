package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.Map;

/**
 * Commits the app's experiment configuration into the preferences file the experiment flags read
 * (ExperimentFlags.experimentsPrefs).
 */
public final class FlagCommitTask extends PhenotypeTask {
  public final Context context;

  public FlagCommitTask(Context context, GoogleApiClient apiClient) {
    // The configuration package that ExperimentConfigProvider names too.
    super(apiClient, "com.google.travel.onthego");
    this.context = context;
  }

  @Override
  protected final void handleConfiguration(Map<String, Object> flags) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("preferences.experiments.", 0).edit();
    // Stored under the types ExperimentFlag reads: boolean, long, double (as float) or string.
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
    editor.apply();
  }
}
