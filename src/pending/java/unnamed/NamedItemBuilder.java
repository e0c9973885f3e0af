package unnamed;

public final class NamedItemBuilder extends MessageBuilder implements MessageOrBuilder {
   private NamedItemBuilder() {
      super(NamedItem.DEFAULT_INSTANCE);
   }

   NamedItemBuilder(byte unused) {
      this();
   }
}
