package unnamed;

import android.content.Context;

/**
 *      Creates {@link ClientBuilder}s for a context.
 */
public interface ClientBuilderFactory {

  /**
   * The default implementation returns a new builder on each call.
   */
  ClientBuilder newBuilder(Context context);
}
