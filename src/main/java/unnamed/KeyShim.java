/*
 * Forwards raw key bytes to KeyData.fromBytes through its static decodeKey.
 */
package unnamed;

final class KeyShim {

    public final static KeyShim instance = new KeyShim();

    private KeyShim() {}

    public static KeyData decodeKey(byte[] data) {
        return KeyData.fromBytes(data);
    }
}
