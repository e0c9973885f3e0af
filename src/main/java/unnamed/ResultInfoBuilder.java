/*
 * Builder that writes ResultInfo fields through chainable setters, starting from ResultInfo's
 * default instance. Each setter calls copyOnWrite before touching the instance field, then returns
 * this so calls can be chained.
 */
package unnamed;

public final class ResultInfoBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private ResultInfoBuilder() {
    super(ResultInfo.DEFAULT_INSTANCE);
  }

  public final ResultInfoBuilder setStartTime(long value) {
    // Called before instance is read, so the write lands on whatever object copyOnWrite leaves in
    // instance.
    copyOnWrite();
    ((ResultInfo) instance).startTime_ = value;
    return this;
  }

  public final ResultInfoBuilder setEndTime(long value) {
    copyOnWrite();
    ((ResultInfo) instance).endTime_ = value;
    return this;
  }

  public final ResultInfoBuilder setResultCode(Comfort value) {
    copyOnWrite();
    ResultInfo message = (ResultInfo) instance;
    // The null check comes after copyOnWrite, so a null value throws only after copyOnWrite has
    // already run.
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the enum's number, which getResultCode later maps back through Comfort.forNumber.
    message.resultCode_ = value.getNumber();
    return this;
  }

  ResultInfoBuilder(byte marker) {
    this();
  }
}
