/*
 * Number-to-constant lookup for ContactFlag that passes forNumber's result through, null when the
 * number is unknown.
 */
package unnamed;

final class ContactFlagMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(final int n) {
        return ContactFlag.forNumber(n);
    }
}
