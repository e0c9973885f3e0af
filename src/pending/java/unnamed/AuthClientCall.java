package unnamed;

final class AuthClientCall extends oiq {

    public final AuthTokenInterceptor interceptor;

    AuthClientCall(AuthTokenInterceptor interceptor, ohg call) {
        super(call);
        this.interceptor = interceptor;
    }

    /**
     * The header is set before super.a passes the headers on. Without an account, the call
     * proceeds with no Authorization header.
     */
    @Override
    public void a(ohf responseListener, ojx headers) {
        if (interceptor.account != null) {
            String token = interceptor.fetchToken();
            // The message is built but not logged.
            new StringBuilder("Setting token (").append(token).append(") for account ")
                    .append(interceptor.account.name);

            headers.a(AuthTokenInterceptor.AUTHORIZATION_KEY,
                    "Bearer " + token);
        } else {
            Logger.debug("Null account");
        }

        super.a(responseListener, headers);
    }
}
