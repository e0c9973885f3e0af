/*
 * Builder started from EmptyResponse's default instance; EmptyResponse's builder case creates it.
 */
package unnamed;

public final class EmptyAckBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private EmptyAckBuilder() {
    super(EmptyResponse.DEFAULT_INSTANCE);
  }

  EmptyAckBuilder(byte marker) {
    this();
  }
}
