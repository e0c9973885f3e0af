/*
 * Immutable wrapper whose single string is fixed at construction.
 */
package unnamed;

/**
 * Holds a string.
 */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
