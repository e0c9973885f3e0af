/*
 * Builder for Ack, starting from Ack's shared default instance.
 */
package unnamed;

public final class AckBuilder extends MessageBuilder implements MessageOrBuilder {

  private AckBuilder() {
    super(Ack.DEFAULT_INSTANCE);
  }

  /**
   * The byte is ignored; this package-visible constructor lets Ack.dynamicMethod create builders
   * while the no-argument one stays private.
   */
  AckBuilder(byte b) {
    this();
  }
}
