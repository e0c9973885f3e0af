package unnamed;

/** What an RPC of the people service is made for: the settings, client, request context and account. */
public final class RpcContext {
  public final FeatureState featureState;
  public final ClientVersion clientVersion;
  public final String requestContext;
  public final AccountInfo account;

  RpcContext(RpcContextBuilder builder) {
    this.featureState = builder.featureState;
    this.clientVersion = builder.clientVersion;
    this.requestContext = builder.requestContext;
    this.account = builder.account;
  }
}
