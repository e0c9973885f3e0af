/*
 * Resolves a number to a LookupType through forNumber. Unassigned numbers such as 3 give null.
 */
package unnamed;

final class LookupTypeMap implements EnumLiteMap {
   @Override
   public final EnumValue findValueByNumber(int value) {
      return LookupType.forNumber(value);
   }
}
