/*
 * Builder started from EmptyAck's default instance; EmptyAck's builder case creates it.
 */
package unnamed;

public final class EmptyRetryBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private EmptyRetryBuilder() {
    super(EmptyAck.DEFAULT_INSTANCE);
  }

  EmptyRetryBuilder(byte marker) {
    this();
  }
}
