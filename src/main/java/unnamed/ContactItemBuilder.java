package unnamed;

public final class ContactItemBuilder extends MessageBuilder implements MessageOrBuilder {
   private ContactItemBuilder() {
      super(ContactItem.DEFAULT_INSTANCE);
   }

   ContactItemBuilder(byte unused) {
      this();
   }
}
