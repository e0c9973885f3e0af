/*
 * Collects API options into a GoogleApiClient.Builder created from the context. addCallbacks
 * converts each options object through the helper and returns this for chaining, and subclasses
 * turn the finished builder into a connector.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApiClient;

/** Base implementation of ClientBuilder. */
public abstract class BaseClientBuilder implements ClientBuilder {
  public final Context context;
  public GoogleApiClient.Builder builder;
  public ClientHelperImpl helper;

  public BaseClientBuilder(Context context) {
    // Each builder gets its own helper, so adapter caches are not shared between builders.
    this(context, new ClientHelperImpl());
  }

  private BaseClientBuilder(Context context,
    ClientHelperImpl helper) {
    this.context = context;
    this.builder = new GoogleApiClient.Builder(context);
    this.helper = helper;
  }

  @Override
  public final ClientBuilder addCallbacks(ApiOptions callbacks) {
    builder.addApi(helper.toOptions(callbacks));
    return this;
  }
}
