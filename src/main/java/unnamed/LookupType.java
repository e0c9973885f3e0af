/*
 * Lookup scopes whose numbers skip 3: they are 0, 1, 2 and 4. forNumber maps those four back to
 * constants and yields null for 3 and every other number.
 */
package unnamed;

public enum LookupType implements EnumValue {
   LOOKUP_TYPE_UNKNOWN(0),
   NONE(1),
   ONLY_APP_REACHABILITY(2),
   INCLUDE_ALL_REACHABLE_PEOPLE(4);

   public final int number;
   public static final EnumLiteMap internalValueMap = new LookupTypeMap();

   @Override
   public final int getNumber() {
      return this.number;
   }

   public static LookupType forNumber(int value) {
      switch(value) {
      case 0:
         return LOOKUP_TYPE_UNKNOWN;
      case 1:
         return NONE;
      case 2:
         return ONLY_APP_REACHABILITY;
      // The number 3 has no constant, so it gets the same null result as unknown values.
      case 3:
      default:
         return null;
      case 4:
         return INCLUDE_ALL_REACHABLE_PEOPLE;
      }
   }

   LookupType(int number) {
      this.number = number;
   }
}
