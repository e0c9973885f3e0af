/*
 * Builder for Empty2, started from Empty2.DEFAULT_INSTANCE; the byte constructor is the one Empty2
 * calls.
 */
package unnamed;

@SuppressWarnings("all")
public final class EmptyBuilder2 extends MessageBuilder
    implements MessageOrBuilder {

  private EmptyBuilder2() {
    super(Empty2.DEFAULT_INSTANCE);
  }

  EmptyBuilder2(byte unused) {
    this();
  }

}
