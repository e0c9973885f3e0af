/*
 * Builder seeded with ResourceRef.DEFAULT_INSTANCE; the byte constructor only delegates.
 */
package unnamed;

public final class ResourceRefBuilder extends MessageBuilder
    implements MessageOrBuilder {
  private ResourceRefBuilder() {
    super(ResourceRef.DEFAULT_INSTANCE);
  }

  ResourceRefBuilder(byte marker) {
    this();
  }
}
