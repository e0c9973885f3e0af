/*
 * Chained setters that write straight into the public fields of the TopNCacheProto held in
 * instance. Each setter calls copyOnWrite first and returns this.
 */
package unnamed;

import java.util.List;

/** Builds a TopNCacheProto. */
public final class TopNCacheProtoBuilder extends MessageBuilder implements MessageOrBuilder {
  TopNCacheProtoBuilder() {
    super(TopNCacheProto.DEFAULT_INSTANCE);
  }

  public final TopNCacheProtoBuilder setResponse(BatchStatus value) {
    copyOnWrite();
    TopNCacheProto message = (TopNCacheProto) instance;
    message.response_ = value;
    return this;
  }

  public final TopNCacheProtoBuilder setInvalidated(boolean value) {
    copyOnWrite();
    TopNCacheProto message = (TopNCacheProto) instance;
    message.invalidated_ = value;
    return this;
  }

  public final TopNCacheProtoBuilder setTimestamp(long value) {
    copyOnWrite();
    TopNCacheProto message = (TopNCacheProto) instance;
    message.timestamp_ = value;
    return this;
  }

  public final TopNCacheProtoBuilder setCacheSize(int value) {
    copyOnWrite();
    TopNCacheProto message = (TopNCacheProto) instance;
    message.cacheSize_ = value;
    return this;
  }

  public final TopNCacheProtoBuilder addAllExperimentFlags(Iterable values) {
    copyOnWrite();
    TopNCacheProto message = (TopNCacheProto) instance;
    // This appends rather than replaces: the current list is copied, each value is added in order,
    // and the copy is stored. Calls with [a] and then [b] leave [a, b]. A null iterable throws
    // NullPointerException in the loop.
    ProtoList list = MessageBase.mutableCopy(message.experimentFlags_);
    for (Object value : values) {
      list.add(value);
    }
    message.experimentFlags_ = list;
    return this;
  }
}
