/*
 * Immutable bus event carrying a message when fetching an auth token fails.
 */
package unnamed;

public final class AuthErrorEvent {
    public final String message;

    public AuthErrorEvent(String message) {
        this.message = message;
    }
}
