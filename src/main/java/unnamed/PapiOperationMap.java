/*
 * Routes EnumLiteMap lookups to PapiOperation.forNumber, including its null for unmapped numbers.
 */
package unnamed;

final class PapiOperationMap implements EnumLiteMap {
    PapiOperationMap() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return PapiOperation.forNumber(i);
    }
}
