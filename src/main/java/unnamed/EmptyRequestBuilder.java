/*
 * Builder for EntryList. addAllEntries takes a mutable copy of entries_, appends every element
 * from the iterable in order and stores the copy back into the message.
 */
package unnamed;

public final class EmptyRequestBuilder extends MessageBuilder implements MessageOrBuilder {
   private EmptyRequestBuilder() {
      super(EntryList.DEFAULT_INSTANCE);
   }

   EmptyRequestBuilder(byte unused) {
      this();
   }

   public final EmptyRequestBuilder addAllEntries(Iterable values) {
      copyOnWrite();
      EntryList message = (EntryList) instance;
      ProtoList list = MessageBase.mutableCopy(message.entries_);
      for (Object value : values) {
         list.add(value);
      }
      message.entries_ = list;
      return this;
   }
}
