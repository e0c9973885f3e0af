/*
 * Builder for RenderOptions3 messages that starts from the shared default instance and adds no
 * setters of its own.
 */
package unnamed;

@SuppressWarnings("all")
public final class RenderOptions3Builder extends MessageBuilder
    implements MessageOrBuilder {

  private RenderOptions3Builder() {
    super(RenderOptions3.DEFAULT_INSTANCE);
  }

  /**
   * The byte argument is ignored; it only gives a package-visible constructor that delegates to
   * the private one.
   */
  RenderOptions3Builder(byte unused) {
    this();
  }

}
