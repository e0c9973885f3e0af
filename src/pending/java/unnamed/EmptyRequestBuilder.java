package unnamed;

public final class EmptyRequestBuilder extends MessageBuilder implements MessageOrBuilder {
   private EmptyRequestBuilder() {
      super(EntryList.DEFAULT_INSTANCE);
   }

   EmptyRequestBuilder(byte unused) {
      this();
   }
}
