/*
 * Builder for BatchList, started from BatchList's shared default instance.
 */
package unnamed;

public final class BatchListBuilder extends
    MessageBuilder
    implements
    MessageOrBuilder {
  private BatchListBuilder() {
    super(BatchList.DEFAULT_INSTANCE);
  }

  BatchListBuilder(byte marker) {
    this();
  }
}
