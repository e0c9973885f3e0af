/*
 * Immutable holder of one String, stored as given, null included, in text.
 */
package unnamed;

public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
