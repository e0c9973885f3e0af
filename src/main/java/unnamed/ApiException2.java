package unnamed;

/**
 * Exception carrying a {@link ConnectionOutcome}; the message is the outcome's text.
 */
public final class ApiException2 extends Exception {

    public final ConnectionOutcome status;

    /**
     * Status must be non-null, because its text becomes the exception message.
     */
    ApiException2(ConnectionOutcome status) {
        super(status.toString());
        this.status = status;
    }
}
