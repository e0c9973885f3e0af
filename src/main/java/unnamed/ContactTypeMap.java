/*
 * Resolves a number to its ContactType through forNumber, giving null for unknown numbers.
 */
package unnamed;

final class ContactTypeMap implements EnumLiteMap {
   @Override
   public final EnumValue findValueByNumber(int value) {
      return ContactType.forNumber(value);
   }
}
