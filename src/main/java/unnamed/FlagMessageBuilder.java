/*
 * Builder for FlagMessage with no setters. It only seeds MessageBuilder with the default instance.
 */
package unnamed;

public final class FlagMessageBuilder extends MessageBuilder implements MessageOrBuilder {
   private FlagMessageBuilder() {
      super(FlagMessage.DEFAULT_INSTANCE);
   }

   FlagMessageBuilder(byte unused) {
      this();
   }
}
