/*
 * Builder for ContactItem that writes into its instance after copyOnWrite. setLabel assigns the
 * label and addAllValues appends to the values list.
 */
package unnamed;

public final class ContactItemBuilder extends MessageBuilder implements MessageOrBuilder {
   private ContactItemBuilder() {
      super(ContactItem.DEFAULT_INSTANCE);
   }

   ContactItemBuilder(byte unused) {
      this();
   }

   public final ContactItemBuilder setLabel(String label) {
      copyOnWrite();
      ((ContactItem) instance).label = label;
      return this;
   }

   public final ContactItemBuilder addAllValues(Iterable values) {
      copyOnWrite();
      ContactItem message = (ContactItem) instance;
      // Appends go to a mutable copy of the current list, or to a new empty list if none is set.
      // The result is then stored back in the message.
      ProtoList list = message.values == null ? MessageBase.emptyProtobufList() : MessageBase.mutableCopy(message.values);
      for (Object value : values) {
         list.add(value);
      }
      message.values = list;
      return this;
   }
}
