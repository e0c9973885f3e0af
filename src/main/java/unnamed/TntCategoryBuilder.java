/*
 * Builder that starts from TntCategory's default instance; the byte constructor only delegates.
 */
package unnamed;

public final class TntCategoryBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private TntCategoryBuilder() {
    super(TntCategory.DEFAULT_INSTANCE);
  }

  TntCategoryBuilder(byte marker) {
    this();
  }
}
