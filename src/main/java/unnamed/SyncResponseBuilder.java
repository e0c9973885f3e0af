/*
 * Builds over the SyncResponseProto default instance; the byte constructor ignores its argument.
 */
package unnamed;

public final class SyncResponseBuilder extends MessageBuilder implements MessageOrBuilder {
  private SyncResponseBuilder() {
      super(SyncResponseProto.DEFAULT_INSTANCE);
  }

  SyncResponseBuilder(byte unused) {
      this();
  }
}
