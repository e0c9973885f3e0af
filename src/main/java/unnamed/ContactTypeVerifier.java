/*
 * Singleton check that a number is one of ContactType's values, 0 to 3. Anything else is out of
 * range.
 */
package unnamed;

final class ContactTypeVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new ContactTypeVerifier();

   private ContactTypeVerifier() {
   }

   @Override
   public final boolean isInRange(int value) {
      return ContactType.forNumber(value) != null;
   }
}
