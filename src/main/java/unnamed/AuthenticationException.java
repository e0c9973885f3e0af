/*
 * Checked ApiException for a failure to obtain a token; it keeps the underlying cause.
 */
package unnamed;

public final class AuthenticationException extends ApiException {
    public AuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
