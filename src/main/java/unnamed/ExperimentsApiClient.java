package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.feedback.Feedback;

/** Holds an {@link GoogleApiClient} built for the experiments API. */
public final class ExperimentsApiClient {
  public final GoogleApiClient apiClient;

  /**
   * The client is built once here and registers only the feedback API.
   */
  public ExperimentsApiClient(Context context) {
    apiClient =
        new GoogleApiClient.Builder(context)
            .addApi(Feedback.API)
            .build();
  }
}
