/*
 * Builder for BatchInfo, started from BatchInfo's shared default instance.
 */
package unnamed;

public final class BatchInfoBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private BatchInfoBuilder() {
    super(BatchInfo.DEFAULT_INSTANCE);
  }

  BatchInfoBuilder(byte marker) {
    this();
  }
}
