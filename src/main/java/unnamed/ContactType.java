/*
 * Contact kinds numbered 0 through 3. forNumber returns the matching constant, or null for any
 * other number. getVerifier exposes the singleton range check that LookupRequest supplies with its
 * field info.
 */
package unnamed;

public enum ContactType implements EnumValue {
   UNKNOWN_TYPE(0),
   CONTACT(1),
   EMAIL(2),
   PHONE(3);

   public final int number;
   public static final EnumLiteMap internalValueMap = new ContactTypeMap();

   @Override
   public final int getNumber() {
      return this.number;
   }

   public static ContactType forNumber(int value) {
      switch(value) {
      case 0:
         return UNKNOWN_TYPE;
      case 1:
         return CONTACT;
      case 2:
         return EMAIL;
      case 3:
         return PHONE;
      default:
         return null;
      }
   }

   public static EnumVerifier getVerifier() {
      return ContactTypeVerifier.INSTANCE;
   }

   ContactType(int number) {
      this.number = number;
   }
}
