/*
 * Number-to-constant lookup for ContactRole that returns ContactRole.forNumber's result unchanged.
 */
package unnamed;

final class ContactRoleMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(final int n) {
        return ContactRole.forNumber(n);
    }
}
