/*
 * Resolves a wire number to its PresenceState through forNumber and returns that result as is.
 */
package unnamed;

final class PresenceStateVerifier implements EnumLiteMap {
    PresenceStateVerifier() {
        super();
    }

    @Override
    public final EnumValue findValueByNumber(int n) {
        return PresenceState.forNumber(n);
    }
}
