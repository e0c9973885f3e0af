/*
 * Looks up an AccessStatus by number, giving null when none matches.
 */
package unnamed;

final class AccessStatusConverter implements EnumLiteMap {
    AccessStatusConverter() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return AccessStatus.forNumber(number);
    }
}
