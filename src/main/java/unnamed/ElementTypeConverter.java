/*
 * Adapts ElementType.forNumber to EnumLiteMap, so unknown numbers yield null.
 */
package unnamed;

final class ElementTypeConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int number) {
      return ElementType.forNumber(number);
    }
  }
