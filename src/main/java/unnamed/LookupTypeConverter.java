/*
 * Turns a boxed int into its LookupType, defaulting to LOOKUP_TYPE_UNKNOWN when forNumber returns
 * null, for example for 3.
 */
package unnamed;

final class LookupTypeConverter implements ValueConverter {
   @Override
   public final Object convert(Object value) {
      LookupType type = LookupType.forNumber(((Integer)value).intValue());
      return type == null ? LookupType.LOOKUP_TYPE_UNKNOWN : type;
   }
}
