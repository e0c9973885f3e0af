/*
 * Builder for ContainerHeader, started from its shared default instance. The byte constructor just
 * forwards to the private one.
 */
package unnamed;

public final class ContainerHeaderBuilder extends MessageBuilder implements MessageOrBuilder {

  private ContainerHeaderBuilder() {
    super(ContainerHeader.DEFAULT_INSTANCE);
  }

  ContainerHeaderBuilder(byte b) {
    this();
  }
}
