/*
 * Collects the four parts of an RpcContext in public fields through chained setters; build hands
 * the builder itself to the RpcContext constructor, which copies each field.
 */
package unnamed;

/** Builds an RpcContext. */
public final class RpcContextBuilder {
  public FeatureState featureState;
  public ClientVersion clientVersion;
  public String requestContext;
  public AccountInfo account;

  public final RpcContextBuilder setFeatureState(FeatureState featureState) {
    this.featureState = featureState;
    return this;
  }

  public final RpcContextBuilder setClientVersion(ClientVersion clientVersion) {
    this.clientVersion = clientVersion;
    return this;
  }

  public final RpcContextBuilder setRequestContext(String requestContext) {
    this.requestContext = requestContext;
    return this;
  }

  public final RpcContextBuilder setAccountManager(AccountInfo account) {
    this.account = account;
    return this;
  }

  /**
   * Any field never set reaches the context as null, and each call makes a new RpcContext from the
   * fields as they stand at that moment.
   */
  public final RpcContext build() {
    return new RpcContext(this);
  }
}
