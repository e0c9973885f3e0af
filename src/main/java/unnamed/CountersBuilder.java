/*
 * Builds Counters by writing into the builder's instance; each setter calls copyOnWrite first,
 * then sets the field and its presence bit together, and returns this for chaining.
 */
package unnamed;

@SuppressWarnings("all")
public final class CountersBuilder extends MessageBuilder
    implements MessageOrBuilder {

  private CountersBuilder() {
    super(Counters.DEFAULT_INSTANCE);
  }

  public CountersBuilder setStartNanos(long value) {
    copyOnWrite();
    final Counters instance = (Counters) this.instance;
    instance.bitField0 |= 0x1;
    instance.startNanos = value;
    return this;
  }

  public CountersBuilder setEndNanos(long value) {
    copyOnWrite();
    final Counters instance = (Counters) this.instance;
    instance.bitField0 |= 0x2;
    instance.endNanos = value;
    return this;
  }

  CountersBuilder(byte unused) {
    this();
  }

}
