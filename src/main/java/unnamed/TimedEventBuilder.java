/*
 * Fills a TimedEvent from its shared defaultInstance. setCount stores its argument in sessionId
 * and sets bit 1 of bitField, while setTimestamps stores the built Timestamps in sessionState and
 * sets bit 4.
 */
package unnamed;

public final class TimedEventBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private TimedEventBuilder() {
    super(TimedEvent.defaultInstance);
  }
  public final TimedEventBuilder setCount(int count) {
    copyOnWrite();
    TimedEvent instance = (TimedEvent) this.instance;
    instance.bitField |= 1;
    instance.sessionId = count;
    return this;
  }
  public final TimedEventBuilder setTimestamps(TimestampsBuilder builder) {
    copyOnWrite();
    TimedEvent instance = (TimedEvent) this.instance;
    instance.sessionState = (Timestamps) builder.build();
    instance.bitField |= 4;
    return this;
  }

  TimedEventBuilder(byte ignored) {
    this();
  }
}
