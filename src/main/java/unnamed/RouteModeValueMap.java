/*
 * Adapts RouteMode.forNumber to EnumLiteMap, giving null for numbers outside 0 to 7.
 */
package unnamed;

final class RouteModeValueMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int number) {
        return RouteMode.forNumber(number);
    }
}
