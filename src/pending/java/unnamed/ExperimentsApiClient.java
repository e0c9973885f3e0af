package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;

/** Holds an {@link GoogleApiClient} built for the experiments API. */
public final class ExperimentsApiClient {
  public final GoogleApiClient apiClient;

  /**
   * The client is built once here and registers only EXPERIMENTS_API.
   */
  public ExperimentsApiClient(Context context) {
    apiClient =
        new GoogleApiClient.Builder(context)
            .addApi(ApiDefinitions.EXPERIMENTS_API)
            .build();
  }
}
