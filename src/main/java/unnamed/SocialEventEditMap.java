/*
 * Forwards lookups to SocialEventEdit.forNumber; only 0 resolves to a constant.
 */
package unnamed;

final class SocialEventEditMap implements EnumLiteMap {
    SocialEventEditMap() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return SocialEventEdit.forNumber(value);
    }
}
