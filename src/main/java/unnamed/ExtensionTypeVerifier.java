/*
 * Singleton range check that is true exactly when ExtensionType.forNumber finds a constant for the
 * number.
 */
package unnamed;

final class ExtensionTypeVerifier implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new ExtensionTypeVerifier();

   private ExtensionTypeVerifier() {
   }

   @Override
   public final boolean isInRange(int value) {
      return ExtensionType.forNumber(value) != null;
   }
}
