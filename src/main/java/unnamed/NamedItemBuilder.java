/*
 * Builder for NamedItem whose setters call copyOnWrite and then assign the name or the RpcPerson
 * location directly. They do not change bitField0.
 */
package unnamed;

public final class NamedItemBuilder extends MessageBuilder implements MessageOrBuilder {
   private NamedItemBuilder() {
      super(NamedItem.DEFAULT_INSTANCE);
   }

   NamedItemBuilder(byte unused) {
      this();
   }

   public final NamedItemBuilder setName(String name) {
      copyOnWrite();
      ((NamedItem) instance).name = name;
      return this;
   }

   public final NamedItemBuilder setLocation(RpcPerson person) {
      copyOnWrite();
      ((NamedItem) instance).location = person;
      return this;
   }
}
