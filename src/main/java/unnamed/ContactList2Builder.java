package unnamed;

import java.util.Map;
import java.util.List;

/** Builds a LegacyKnownIdResponse. */
public final class ContactList2Builder extends MessageBuilder implements MessageOrBuilder {
  ContactList2Builder() {
    super(LegacyKnownIdResponse.DEFAULT_INSTANCE);
  }

  public final ContactList2Builder addAllItems(Iterable values) {
    copyOnWrite();
    LegacyKnownIdResponse message = (LegacyKnownIdResponse) instance;
    ProtoList list = MessageBase.mutableCopy(message.items_);
    for (Object value : values) {
      list.add(value);
    }
    message.items_ = list;
    return this;
  }

  public final ContactList2Builder setMetadata(Map value) {
    copyOnWrite();
    LegacyKnownIdResponse message = (LegacyKnownIdResponse) instance;
    message.metadata_ = value;
    return this;
  }
}
