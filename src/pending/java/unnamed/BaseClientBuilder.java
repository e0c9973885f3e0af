package unnamed;

import android.content.Context;

/** Base implementation of ClientBuilder. */
public abstract class BaseClientBuilder implements ClientBuilder {
  public final Context context;
  public ApiClientBuilder builder;
  public ClientHelperImpl helper;

  public BaseClientBuilder(Context context) {
    this(context, new ClientHelperImpl());
  }

  private BaseClientBuilder(Context context,
    ClientHelperImpl helper) {
    this.context = context;
    this.builder = new ApiClientBuilder(context);
    this.helper = helper;
  }

  @Override
  public final ClientBuilder addCallbacks(ApiOptions callbacks) {
    // Options that are not ClientWithResult become null, and the null is passed to addApi.
    builder.addApi(helper.toOptions(callbacks));
    return this;
  }
}
