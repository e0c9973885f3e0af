package unnamed;

/**
 * Exception carrying a {@link ConnectionOutcome}; the message is the outcome's text.
 */
public final class ConnectionOutcomeException extends Exception {

    public final ConnectionOutcome status;

    /**
     * Status must be non-null, because its text becomes the exception message.
     */
    ConnectionOutcomeException(ConnectionOutcome status) {
        super(status.toString());
        this.status = status;
    }
}
