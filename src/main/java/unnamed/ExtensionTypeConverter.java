/*
 * Maps a boxed int to its ExtensionType, substituting EXTENSION_UNSPECIFIED for numbers that
 * forNumber does not know.
 */
package unnamed;

final class ExtensionTypeConverter implements ValueConverter {
   @Override
   public final Object convert(Object value) {
      ExtensionType type = ExtensionType.forNumber(((Integer)value).intValue());
      return type == null ? ExtensionType.EXTENSION_UNSPECIFIED : type;
   }
}
