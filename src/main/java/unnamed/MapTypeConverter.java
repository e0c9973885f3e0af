/*
 * Adapts MapType.forNumber to EnumLiteMap, so unknown numbers yield null.
 */
package unnamed;

final class MapTypeConverter implements EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    return MapType.forNumber(number);
  }
}
