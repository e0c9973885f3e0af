/*
 * Tells whether an int is a known CountLabel number by checking that CountLabel.forNumber does not
 * return null. One shared instance is built in the static block behind a private constructor.
 */
package unnamed;

final class CountLabelVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    private CountLabelVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return CountLabel.forNumber(value) != null;
    }

    static {
        INSTANCE = new CountLabelVerifier();
    }
}
