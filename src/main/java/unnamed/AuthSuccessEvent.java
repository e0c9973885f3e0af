/*
 * Immutable bus event carrying the auth token that AuthTokenTask obtained.
 */
package unnamed;

public final class AuthSuccessEvent {
    public final String token;

    public AuthSuccessEvent(String authToken) {
        this.token = authToken;
    }
}
