/*
 * Builds ElementOptions from its default instance and adds no setters of its own.
 */
package unnamed;

public final class ElementOptionsBuilder extends MessageBuilder implements MessageOrBuilder {
  private ElementOptionsBuilder() {
    super(ElementOptions.DEFAULT_INSTANCE);
  }

  ElementOptionsBuilder(byte unused) {
    this();
  }
}
