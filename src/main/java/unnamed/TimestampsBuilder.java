/*
 * Fills a Timestamps message from the shared default. Each setter calls copyOnWrite, stores its
 * value and sets its own flags bit: start 1, end 2, duration 4. Setting start and duration gives
 * flags 5.
 */
package unnamed;

public final class TimestampsBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private TimestampsBuilder() {
    super(Timestamps.DEFAULT_INSTANCE);
  }
  public final TimestampsBuilder setStartMillis(long startMillis) {
    copyOnWrite();
    Timestamps instance = (Timestamps) this.instance;
    instance.flags |= 1;
    instance.startMillis = startMillis;
    return this;
  }
  public final TimestampsBuilder setEndMillis(long endMillis) {
    copyOnWrite();
    Timestamps instance = (Timestamps) this.instance;
    instance.flags |= 2;
    instance.endMillis = endMillis;
    return this;
  }
  public final TimestampsBuilder setDurationMillis(long durationMillis) {
    copyOnWrite();
    Timestamps instance = (Timestamps) this.instance;
    instance.flags |= 4;
    instance.durationMillis = durationMillis;
    return this;
  }

  TimestampsBuilder(byte ignored) {
    this();
  }
}
