package unnamed;

/**
 * Stores a text value.
 */
public final class TextValue {
    public final String text;

    /**
     * The value is fixed at construction.
     */
    public TextValue(String str) {
        this.text = str;
    }
}
