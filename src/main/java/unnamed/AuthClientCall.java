package unnamed;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;

final class AuthClientCall extends ForwardingClientCall.SimpleForwardingClientCall {

    public final AuthTokenInterceptor interceptor;

    AuthClientCall(AuthTokenInterceptor interceptor, ClientCall call) {
        super(call);
        this.interceptor = interceptor;
    }

    /**
     * The header is set before super.start passes the headers on. Without an account, the call
     * proceeds with no Authorization header.
     */
    @Override
    public void start(ClientCall.Listener responseListener, Metadata headers) {
        if (interceptor.account != null) {
            String token = interceptor.fetchToken();
            headers.put(AuthTokenInterceptor.AUTHORIZATION_KEY,
                    "Bearer " + token);
        } else {
            Logger.debug("Null account");
        }

        super.start(responseListener, headers);
    }
}
