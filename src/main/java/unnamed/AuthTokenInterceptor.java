/*
 * gRPC client interceptor that wraps every new call in an AuthClientCall, so a bearer token can be
 * added when the call starts. The account is chosen by setAccountName and shared by all later
 * calls. While the account is null, calls are sent without the header. Token failures become an
 * UNAUTHENTICATED status exception.
 */
package unnamed;

import android.accounts.Account;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

public final class AuthTokenInterceptor implements ClientInterceptor {

    public static final Metadata.Key AUTHORIZATION_KEY =
        Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

    public UserManager accountChooser;
    public TokenSource tokenSource;
    /**
     * AuthClientCall reads this at each call start, so changing it affects only calls started
     * afterwards.
     */
    public Account account;

    public void setAccountName(String accountName) {
        this.account = accountChooser.getAccountById(accountName);
    }

    @Override
    public ClientCall interceptCall(MethodDescriptor methodDescriptor, CallOptions callOptions, Channel next) {
        return new AuthClientCall(this, next.newCall(methodDescriptor, callOptions));
    }

    /**
     * Logs the failure and aborts the call with an UNAUTHENTICATED status.
     */
    String fetchToken() {
        try {
            return tokenSource.getToken(account);
        } catch (AuthenticationException e) {
            Logger.error("AuthenticationFailure", e);
            throw Status.UNAUTHENTICATED.withDescription("AuthenticationFailure").withCause(e)
                .asRuntimeException();
        }
    }
}
