// Stand-in for Play services phenotype's API entry point (Phenotype.PhenotypeApi), in the form the
// app's snapshot stores call it: the served play-services-phenotype 17.0.0 lacks it (its Phenotype
// holds only getContentProviderUri). Written from the callers. The
// Play services host that keeps experiment configurations is not rebuilt: registering a package
// fails as on a device without Play services (see ConfigClients, DefaultEventFactory).
package unnamed;

import android.util.Log;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class ApiConstants {
  public static final ConfigApi SERVICE = new ConfigApi();

  private ApiConstants() {}

  /** Registers packages with the configuration host. */
  public static final class ConfigApi {
    /**
     * Registers the package at the version for its log sources with the given server parameters;
     * the result is the host's status.
     */
    public PendingResult<Status> fetch(GoogleApiClient client, String packageName, int version,
        String[] logSourceNames, byte[] params) {
      Log.w("ApiConstants", "No configuration host to register " + packageName + " version "
          + version);
      return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }
  }
}
