/*
 * Builder seeded with ProgressInfo.DEFAULT_INSTANCE; dynamicMethod creates it through the byte
 * constructor.
 */
package unnamed;

public final class ProgressInfoBuilder extends MessageBuilder
    implements MessageOrBuilder {
  private ProgressInfoBuilder() {
    super(ProgressInfo.DEFAULT_INSTANCE);
  }

  ProgressInfoBuilder(byte marker) {
    this();
  }
}
