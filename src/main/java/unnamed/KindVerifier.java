/*
 * Resolves an enum number to a Kind value via Kind.forNumber.
 */
package unnamed;

final class KindVerifier implements EnumLiteMap {
    @Override
    public final EnumValue forNumber(int number) {
        return Kind.forNumber(number);
    }
}
