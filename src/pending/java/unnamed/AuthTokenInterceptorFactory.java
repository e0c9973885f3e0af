package unnamed;

/**
 * Creates a new interceptor per call. Its account stays unset until setAccountName runs, so no
 * header is added before then.
 */
public final class AuthTokenInterceptorFactory implements ofb {
    public final pfh tokenSourceProvider;
    public final pfh userManagerProvider;

    public AuthTokenInterceptorFactory(pfh tokenSource, pfh userManager) {
        this.tokenSourceProvider = tokenSource;
        this.userManagerProvider = userManager;
    }

    @Override
    public final Object a() {
        AuthTokenInterceptor authInterceptor = new AuthTokenInterceptor();
        authInterceptor.tokenSource = (TokenSource) this.tokenSourceProvider.a();
        authInterceptor.accountChooser = (UserManager) this.userManagerProvider.a();
        return authInterceptor;
    }
}
