/*
 * Resolves an enum number to a value through Labels.forNumber.
 */
package unnamed;

final class PhaseVerifier implements EnumLiteMap {
    @Override
    public final EnumValue forNumber(int number) {
        return Labels.forNumber(number);
    }
}
