/*
 * Builder for EmptyMessage7, starting from its default instance and adding no setters.
 */
package unnamed;

public final class EmptyMessage7Builder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private EmptyMessage7Builder() {
    super(EmptyMessage7.DEFAULT_INSTANCE);
  }

  EmptyMessage7Builder(byte marker) {
    this();
  }
}
