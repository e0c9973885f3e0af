/*
 * Sets a ListItemKey's name on the builder's instance, calling copyOnWrite first; setName stores
 * null without a check.
 */
package unnamed;

/** Builds a ListItemKey. */
public final class ListItemKeyBuilder extends MessageBuilder implements MessageOrBuilder {
  ListItemKeyBuilder() {
    super(ListItemKey.DEFAULT_INSTANCE);
  }

  public final ListItemKeyBuilder setName(String value) {
    copyOnWrite();
    ListItemKey message = (ListItemKey) instance;
    message.name_ = value;
    return this;
  }
}
