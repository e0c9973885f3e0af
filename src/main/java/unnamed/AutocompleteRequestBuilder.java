/*
 * Fills an AutocompleteRequest field by field. Each setter calls copyOnWrite, writes query_ or
 * requestType_ straight onto the builder's instance and returns the builder for chaining. Neither
 * setter checks for null.
 */
package unnamed;

/** Builds a AutocompleteRequest. */
public final class AutocompleteRequestBuilder extends MessageBuilder implements MessageOrBuilder {
  AutocompleteRequestBuilder() {
    super(AutocompleteRequest.DEFAULT_INSTANCE);
  }

  public final AutocompleteRequestBuilder setQuery(String value) {
    copyOnWrite();
    AutocompleteRequest message = (AutocompleteRequest) instance;
    message.query_ = value;
    return this;
  }

  public final AutocompleteRequestBuilder setRequestType(ClientFlag value) {
    copyOnWrite();
    AutocompleteRequest message = (AutocompleteRequest) instance;
    message.requestType_ = value;
    return this;
  }
}
