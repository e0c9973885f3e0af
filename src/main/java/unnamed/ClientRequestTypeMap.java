/*
 * Resolves a number to a ClientRequestType through forNumber, giving null when unknown.
 */
package unnamed;

final class ClientRequestTypeMap implements EnumLiteMap {
    ClientRequestTypeMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return ClientRequestType.forNumber(number);
    }
}
