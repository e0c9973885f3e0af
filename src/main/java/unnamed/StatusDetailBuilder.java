/*
 * Builder that sets StatusDetail's title and body, starting from its default instance. Each setter
 * runs copyOnWrite, rejects null with a NullPointerException, stores the value and returns this
 * for chaining.
 */
package unnamed;

public final class StatusDetailBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private StatusDetailBuilder() {
    super(StatusDetail.DEFAULT_INSTANCE);
  }

  public final StatusDetailBuilder setTitle(
      String value) {
    // Runs before instance is read, so the cast picks up the object copyOnWrite leaves in place.
    copyOnWrite();
    StatusDetail message = (StatusDetail) instance;
    // A null is rejected, but an empty string is accepted; the throw happens after copyOnWrite.
    if (value == null) {
      throw new NullPointerException();
    }
    message.title_ = value;
    return this;
  }

  public final StatusDetailBuilder setBody(
      String value) {
    copyOnWrite();
    StatusDetail message = (StatusDetail) instance;
    if (value == null) {
      throw new NullPointerException();
    }
    message.body_ = value;
    return this;
  }

  StatusDetailBuilder(byte marker) {
    this();
  }
}
