/*
 * Maps an enum number to its Level value through Level.forNumber.
 */
package unnamed;

final class LevelVerifier implements EnumLiteMap {
    @Override
    public final EnumValue forNumber(int number) {
        return Level.forNumber(number);
    }
}
