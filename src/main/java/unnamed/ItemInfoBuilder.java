/*
 * Builder started from SearchItem's shared default instance.
 */
package unnamed;

public final class ItemInfoBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private ItemInfoBuilder() {
    super(SearchItem.DEFAULT_INSTANCE);
  }

  ItemInfoBuilder(byte marker) {
    this();
  }
}
