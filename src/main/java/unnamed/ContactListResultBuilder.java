/*
 * Builder for ContactListResult with no setters of its own. It only hands the default instance to
 * MessageBuilder.
 */
package unnamed;

public final class ContactListResultBuilder extends MessageBuilder implements MessageOrBuilder {
   private ContactListResultBuilder() {
      super(ContactListResult.DEFAULT_INSTANCE);
   }

   ContactListResultBuilder(byte unused) {
      this();
   }
}
