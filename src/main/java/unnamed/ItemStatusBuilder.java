/*
 * Sets the five ItemStatus fields. Each setter calls copyOnWrite, writes one field of instance and
 * returns this for chaining. The message-typed setters accept null; ItemStatus's getters then
 * return the default instance of that type.
 */
package unnamed;

/** Builds a ItemStatus. */
public final class ItemStatusBuilder extends MessageBuilder implements MessageOrBuilder {
  ItemStatusBuilder() {
    super(ItemStatus.DEFAULT_INSTANCE);
  }

  public final ItemStatusBuilder setKey(ListItemKey value) {
    copyOnWrite();
    ItemStatus message = (ItemStatus) instance;
    message.key_ = value;
    return this;
  }

  /**
   * nested and leaf are separate booleans, and nothing here stops both from being set to true.
   */
  public final ItemStatusBuilder setNested(boolean value) {
    copyOnWrite();
    ItemStatus message = (ItemStatus) instance;
    message.nested_ = value;
    return this;
  }

  public final ItemStatusBuilder setLeaf(boolean value) {
    copyOnWrite();
    ItemStatus message = (ItemStatus) instance;
    message.leaf_ = value;
    return this;
  }

  public final ItemStatusBuilder setPerson(RpcPerson value) {
    copyOnWrite();
    ItemStatus message = (ItemStatus) instance;
    message.person_ = value;
    return this;
  }

  public final ItemStatusBuilder setContext(TopNGroup value) {
    copyOnWrite();
    ItemStatus message = (ItemStatus) instance;
    message.context_ = value;
    return this;
  }
}
