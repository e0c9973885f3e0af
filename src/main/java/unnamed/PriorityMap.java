/*
 * Adapts Priority.forNumber to EnumLiteMap, passing null through for unknown numbers.
 */
package unnamed;

final class PriorityMap implements EnumLiteMap {

    @Override
    public final EnumValue forNumber(int number) {
        return Priority.forNumber(number);
    }
}
