/*
 * Each call returns a new, independent ClientBuilderImpl bound to the given context.
 */
package unnamed;

import android.content.Context;

/** Creates {@link ClientBuilderImpl}s. */
public final class ClientBuilderFactoryImpl implements ClientBuilderFactory {

  @Override
  public final ClientBuilder newBuilder(Context context) {
    return new ClientBuilderImpl(context);
  }
}
