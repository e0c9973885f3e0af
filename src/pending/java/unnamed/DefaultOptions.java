package unnamed;

import com.google.android.gms.common.api.Api;

/** Options that select the default {@link RequestApi}. */
public final class DefaultOptions implements ApiOptions, ClientWithResult {

  private DefaultOptions() {}

  @Override
  public final Api getOptions() {
    return RequestApi.API;
  }

  /**
   * The byte argument is ignored; it only opens the private constructor to the package.
   */
  DefaultOptions(byte unused) {
    this();
  }
}
