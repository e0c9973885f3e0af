/*
 * Builder for Wrapper, started from Wrapper.DEFAULT_INSTANCE; Wrapper's dynamicMethod calls the
 * byte constructor.
 */
package unnamed;

@SuppressWarnings("all")
public final class WrapperBuilder extends MessageBuilder
    implements MessageOrBuilder {

  private WrapperBuilder() {
    super(Wrapper.DEFAULT_INSTANCE);
  }

  WrapperBuilder(byte unused) {
    this();
  }

}
