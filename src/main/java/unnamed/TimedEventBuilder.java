package unnamed;

public final class TimedEventBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private TimedEventBuilder() {
    super(SessionInfo3.defaultInstance);
  }
  public final TimedEventBuilder setCount(int count) {
    copyOnWrite();
    SessionInfo3 instance = (SessionInfo3) this.instance;
    instance.bitField |= 1;
    instance.sessionId = count;
    return this;
  }
  public final TimedEventBuilder setTimestamps(TimestampsBuilder builder) {
    copyOnWrite();
    SessionInfo3 instance = (SessionInfo3) this.instance;
    instance.sessionState = (Timestamps) builder.build();
    instance.bitField |= 4;
    return this;
  }

  TimedEventBuilder(byte ignored) {
    this();
  }
}
