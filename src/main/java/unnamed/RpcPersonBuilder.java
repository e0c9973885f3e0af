/*
 * Fills an RpcPerson in chained calls. Each setter first calls copyOnWrite and then writes the
 * instance field, and the two addAll methods append to the list that mutableCopy returns.
 */
package unnamed;

import java.util.List;

/** Builds a RpcPerson. */
public final class RpcPersonBuilder extends MessageBuilder implements MessageOrBuilder {
  RpcPersonBuilder() {
    super(RpcPerson.DEFAULT_INSTANCE);
  }

  public final RpcPersonBuilder setPersonId(String value) {
    copyOnWrite();
    RpcPerson message = (RpcPerson) instance;
    message.personId_ = value;
    return this;
  }

  public final RpcPersonBuilder setDisplayName(String value) {
    copyOnWrite();
    RpcPerson message = (RpcPerson) instance;
    message.displayName_ = value;
    return this;
  }

  public final RpcPersonBuilder addAllEmails(Iterable values) {
    copyOnWrite();
    RpcPerson message = (RpcPerson) instance;
    // Values are appended in iteration order to the list from mutableCopy, which then replaces
    // emails_; a null Iterable throws NullPointerException at the loop.
    ProtoList list = MessageBase.mutableCopy(message.emails_);
    for (Object value : values) {
      list.add(value);
    }
    message.emails_ = list;
    return this;
  }

  public final RpcPersonBuilder addAllPhones(Iterable values) {
    copyOnWrite();
    RpcPerson message = (RpcPerson) instance;
    ProtoList list = MessageBase.mutableCopy(message.phones_);
    for (Object value : values) {
      list.add(value);
    }
    message.phones_ = list;
    return this;
  }

  public final RpcPersonBuilder setAffinity(double value) {
    copyOnWrite();
    RpcPerson message = (RpcPerson) instance;
    message.affinity_ = value;
    return this;
  }
}
