/*
 * Builds CountInfo2 messages from the shared default; setCount calls copyOnWrite, stores the value
 * and marks it present with bit 2 of flags.
 */
package unnamed;

public final class CountInfoBuilder2
    extends MessageBuilder
    implements MessageOrBuilder {
  private CountInfoBuilder2() {
    super(CountInfo2.DEFAULT_INSTANCE);
  }
  public final CountInfoBuilder2 setCount(int count) {
    copyOnWrite();
    CountInfo2 instance = (CountInfo2) this.instance;
    instance.flags |= 2;
    instance.count = count;
    return this;
  }

  CountInfoBuilder2(byte ignored) {
    this();
  }
}
