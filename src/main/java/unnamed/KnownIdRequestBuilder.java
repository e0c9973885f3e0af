/*
 * Fills a KnownIdRequest that starts from the default instance. Each setter calls copyOnWrite
 * before changing the message it holds and returns the builder, so calls can be chained.
 */
package unnamed;

import java.util.List;

/** Builds a KnownIdRequest. */
public final class KnownIdRequestBuilder extends MessageBuilder implements MessageOrBuilder {
  KnownIdRequestBuilder() {
    super(KnownIdRequest.DEFAULT_INSTANCE);
  }

  public final KnownIdRequestBuilder setIdType(KnownIdType value) {
    copyOnWrite();
    KnownIdRequest message = (KnownIdRequest) instance;
    message.idType_ = value;
    return this;
  }

  public final KnownIdRequestBuilder addAllIds(Iterable values) {
    copyOnWrite();
    KnownIdRequest message = (KnownIdRequest) instance;
    // The current ids are copied into a mutable list first, so the new values are appended after
    // any ids already set.
    ProtoList list = MessageBase.mutableCopy(message.ids_);
    for (Object value : values) {
      list.add(value);
    }
    message.ids_ = list;
    return this;
  }
}
