package unnamed;

import java.util.Map;
import java.util.List;

/** Builds a ContactList2. */
public final class ContactList2Builder extends MessageBuilder implements MessageOrBuilder {
  ContactList2Builder() {
    super(ContactList2.DEFAULT_INSTANCE);
  }

  public final ContactList2Builder addAllItems(Iterable values) {
    copyOnWrite();
    ContactList2 message = (ContactList2) instance;
    ProtoList list = MessageBase.mutableCopy(message.items_);
    for (Object value : values) {
      list.add(value);
    }
    message.items_ = list;
    return this;
  }

  public final ContactList2Builder setMetadata(Map value) {
    copyOnWrite();
    ContactList2 message = (ContactList2) instance;
    message.metadata_ = value;
    return this;
  }
}
