/*
 * Resolves an int to a ComponentType, or null when none matches.
 */
package unnamed;

final class ComponentTypeEnumMap implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return ComponentType.forNumber(number);
    }
}
