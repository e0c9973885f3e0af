/*
 * Fills a CacheInfo message starting from its shared default. Each setter calls copyOnWrite first
 * and marks its field in flags: event (stored in stats) 1, sequence 2, counter (built into
 * entries) 4, details (built into lastUpdated) 16. setEvent rejects null with
 * NullPointerException, while setDetails and setCounter store what build() returns from the given
 * builder.
 */
package unnamed;

public final class ReportBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private ReportBuilder() {
    super(CacheInfo.DEFAULT_INSTANCE);
  }
  public final ReportBuilder setSequence(int sequence) {
    copyOnWrite();
    CacheInfo instance = (CacheInfo) this.instance;
    instance.flags |= 2;
    instance.sequence = sequence;
    return this;
  }
  public final ReportBuilder setEvent(TimedEvent event) {
    copyOnWrite();
    CacheInfo instance = (CacheInfo) this.instance;
    if (event == null) {
      throw new NullPointerException();
    }
    instance.stats = event;
    instance.flags |= 1;
    return this;
  }
  public final ReportBuilder setDetails(ProcessStatsBuilder builder) {
    copyOnWrite();
    CacheInfo instance = (CacheInfo) this.instance;
    instance.lastUpdated = (ProcessStats) builder.build();
    instance.flags |= 16;
    return this;
  }
  public final ReportBuilder setCounter(CountInfoBuilder2 builder) {
    copyOnWrite();
    CacheInfo instance = (CacheInfo) this.instance;
    instance.entries = (CountInfo2) builder.build();
    instance.flags |= 4;
    return this;
  }

  ReportBuilder(byte ignored) {
    this();
  }
}
