/*
 * Builds a RankedTargetsRequest: the builder starts from the default instance, and setMaxAge calls
 * copyOnWrite before writing maxAge_, returning the builder for chaining.
 */
package unnamed;

/** Builds a RankedTargetsRequest. */
public final class RankedTargetsRequestBuilder extends MessageBuilder implements MessageOrBuilder {
  RankedTargetsRequestBuilder() {
    super(RankedTargetsRequest.DEFAULT_INSTANCE);
  }

  public final RankedTargetsRequestBuilder setMaxAge(int value) {
    copyOnWrite();
    RankedTargetsRequest message = (RankedTargetsRequest) instance;
    message.maxAge_ = value;
    return this;
  }
}
