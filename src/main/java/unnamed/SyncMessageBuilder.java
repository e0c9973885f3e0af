/*
 * Builds over the SyncMessageProto default instance; the byte argument is ignored.
 */
package unnamed;

public final class SyncMessageBuilder extends MessageBuilder implements MessageOrBuilder {
  private SyncMessageBuilder() {
      super(SyncMessageProto.DEFAULT_INSTANCE);
  }

  SyncMessageBuilder(byte unused) {
      this();
  }
}
