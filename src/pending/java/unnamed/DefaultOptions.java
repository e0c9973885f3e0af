package unnamed;

/** Options that select the default {@link RequestApi}. */
public final class DefaultOptions implements ApiOptions, ClientWithResult {

  private DefaultOptions() {}

  @Override
  public final ApiDescriptor getOptions() {
    return RequestApi.API;
  }

  /**
   * The byte argument is ignored; it only opens the private constructor to the package.
   */
  DefaultOptions(byte unused) {
    this();
  }
}
