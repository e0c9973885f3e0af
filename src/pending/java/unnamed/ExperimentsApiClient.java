package unnamed;

import android.content.Context;

/** Holds an {@link ApiClient} built for the experiments API. */
public final class ExperimentsApiClient {
  public final ApiClient apiClient;

  /**
   * The client is built once here and registers only EXPERIMENTS_API.
   */
  public ExperimentsApiClient(Context context) {
    apiClient =
        new ApiClientBuilder(context)
            .addApi(ApiDefinitions.EXPERIMENTS_API)
            .build();
  }
}
