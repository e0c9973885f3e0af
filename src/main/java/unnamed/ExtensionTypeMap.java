/*
 * Resolves a number to its ExtensionType through forNumber, or null if the number is unknown.
 */
package unnamed;

final class ExtensionTypeMap implements EnumLiteMap {
   @Override
   public final EnumValue findValueByNumber(int value) {
      return ExtensionType.forNumber(value);
   }
}
