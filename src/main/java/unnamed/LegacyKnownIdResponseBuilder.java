/*
 * Builder for LegacyKnownIdResponse. Each setter calls copyOnWrite before it changes the held
 * instance, then returns the builder so calls can be chained.
 */
package unnamed;

import java.util.Map;
import java.util.List;

/** Builds a LegacyKnownIdResponse. */
public final class LegacyKnownIdResponseBuilder extends MessageBuilder implements MessageOrBuilder {
  LegacyKnownIdResponseBuilder() {
    super(LegacyKnownIdResponse.DEFAULT_INSTANCE);
  }

  public final LegacyKnownIdResponseBuilder addAllItems(Iterable values) {
    copyOnWrite();
    LegacyKnownIdResponse message = (LegacyKnownIdResponse) instance;
    // Values are added to the list returned by MessageBase.mutableCopy, and that list then becomes
    // items_; an empty iterable still swaps that list in.
    ProtoList list = MessageBase.mutableCopy(message.items_);
    for (Object value : values) {
      list.add(value);
    }
    message.items_ = list;
    return this;
  }

  public final LegacyKnownIdResponseBuilder setMetadata(Map value) {
    copyOnWrite();
    LegacyKnownIdResponse message = (LegacyKnownIdResponse) instance;
    // The map reference is stored as given, so later changes the caller makes to it show in the
    // message.
    message.metadata_ = value;
    return this;
  }
}
