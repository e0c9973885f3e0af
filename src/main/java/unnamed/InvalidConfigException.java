/*
 * Unchecked exception for an invalid configuration, with or without a message.
 */
package unnamed;

public final class InvalidConfigException extends RuntimeException {
    public InvalidConfigException() {
    }

    public InvalidConfigException(final String s) {
        super(s);
    }
}
