/*
 * Base for blocking gRPC calls to the OnTheGo service, adding header stamping, user-token
 * bookkeeping and limited retries. A subclass supplies call; callers use execute, which wraps
 * executeWithRetry and turns any failure into a logged null. executeWithRetry first writes the
 * locale tag, app version and any still-valid server token into the request's public header field
 * by reflection, then calls call until it returns or retriesLeft reaches zero, and afterwards
 * reads the response header to clear or save the token. retriesLeft is never reset, so a second
 * execute on one instance starts with what the first left.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;
import io.grpc.Deadline;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;

abstract class RetryingRpc {
    public final ItineraryClientImpl component;
    public final Object request;
    public OnTheGoBlockingStub stub;
    /**
     * Attempts left: 2 from the first constructor, 1 from the timeout one. Each retryable failure
     * subtracts one; other failures set it to 0.
     */
    public int retriesLeft;

    RetryingRpc(ItineraryClientImpl itineraryClient, String account, Object request) {
        this.component = itineraryClient;
        RequestContext rpcContext = itineraryClient.requestContext;
        // The auth interceptor from the provider is bound to this account and wrapped around the
        // shared channel, together with the interceptor from tokenProvider when config enables
        // request logging.
        AuthTokenInterceptor authTokenInterceptor = (AuthTokenInterceptor) rpcContext.clientProvider.get();
        authTokenInterceptor.setAccountName(account);
        this.stub = OnTheGoGrpc.createStub(rpcContext.config.isRequestLoggingEnabled() ?
                ClientInterceptors.intercept(rpcContext.channel, authTokenInterceptor, (ClientInterceptor) rpcContext.tokenProvider.get()) :
                ClientInterceptors.intercept(rpcContext.channel, authTokenInterceptor));
        this.request = request;
        this.retriesLeft = 2;
    }

    RetryingRpc(ItineraryClientImpl itineraryClient, String account, Object request, long timeoutSec) {
        this.component = itineraryClient;
        this.request = request;
        this.retriesLeft = 1;
        RequestContext rpcContext = itineraryClient.requestContext;
        AuthTokenInterceptor authTokenInterceptor = (AuthTokenInterceptor) rpcContext.clientProvider.get();
        authTokenInterceptor.setAccountName(account);
        AbstractStub stub = OnTheGoGrpc.createStub(rpcContext.config.isRequestLoggingEnabled() ?
                ClientInterceptors.intercept(rpcContext.channel, authTokenInterceptor, (ClientInterceptor) rpcContext.tokenProvider.get()) :
                ClientInterceptors.intercept(rpcContext.channel, authTokenInterceptor));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Deadline.after counts from now, so time spent between construction and execute uses up
        // part of the timeout.
        this.stub = (OnTheGoBlockingStub) stub.withDeadline(Deadline.after(timeoutSec, timeUnit));
    }

    /**
     * Performs the RPC on the stub. A StatusRuntimeException thrown here drives the retry rules in
     * executeWithRetry.
     */
    abstract Object call(Object request);

    /**
     * Returns the response, or null after logging on any exception, including ApiException from
     * the retry rules and RuntimeException from header reflection; callers must treat null as
     * failure.
     */
    public final Object execute(String account) {
        try {
            return executeWithRetry(account);
        } catch (ApiException e) {
            String requestName = String.valueOf(this.request.getClass().getName());
            Logger.error(requestName.length() != 0 ? "gRPC exception, executing ".concat(requestName) : new String("gRPC exception, executing "), e);
            return null;
        } catch (Exception e) {
            String requestName = String.valueOf(this.request.getClass().getName());
            Logger.error(requestName.length() != 0 ? "Uncaught exception, executing ".concat(requestName) : new String("Uncaught exception, executing "), e);
            return null;
        }
    }

    final Object executeWithRetry(String account) throws ApiException {
        try {
            TripHeader tripHeader;
            // Every request type needs a public field named header holding a TripHeader; without
            // one getField throws before any attempt, and execute returns null.
            Field headerField = this.request.getClass().getField("header");
            tripHeader = (TripHeader) headerField.get(this.request);
            if (tripHeader == null) {
                // A missing header is created here and written back to the request by
                // headerField.set below.
                tripHeader = new TripHeader();
            }
            tripHeader.description = LocaleUtils.toLanguageTag((Locale) this.component.localeProvider.get());
            Context context = this.component.contextHolder.context;
            // The version is looked up once and cached in a static field shared by all requests.
            if (AppVersionInfo.appVersion == null) {
                AppVersionInfo.appVersion = AppVersionInfo.getAppVersion(context);
            }
            tripHeader.start = AppVersionInfo.appVersion;
            UserTokenStore tokenStore = this.component.userTokenStore;
            // A null account falls back to the current account id; if that is null too, no token
            // is sent.
            String accountId = account == null ? tokenStore.accountProvider.accountId : account;
            String serverToken = "";
            if (accountId != null) {
                SharedPreferences prefs = tokenStore.getPreferences(accountId);
                long tokenTimestamp = prefs.getLong("server_user_token_timestamp", 0);
                // The token is sent only while its age is within tokenTtl; an older one is cleared
                // and the request goes out without it. A missing timestamp reads as 0, making the
                // age the whole current epoch time.
                if (System.currentTimeMillis() - tokenTimestamp > UserTokenStore.tokenTtl) {
                    tokenStore.clearToken(accountId);
                } else {
                    serverToken = prefs.getString("server_user_token", "");
                }
            }
            // An empty token leaves the header's end field as it was.
            if (!serverToken.isEmpty()) {
                tripHeader.end = (UserToken) UserToken.newBuilder().setValue(serverToken).build();
            }
            headerField.set(this.request, tripHeader);
        } catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
            throw new RuntimeException("Exception while setting request header", e);
        }
        // Each pass is one attempt; success returns from inside the loop, so leaving it means the
        // budget is spent.
        while (this.retriesLeft > 0) {
            try {
                if (this.component.featureFlags.isRequestLoggingEnabled()) {
                    String requestName = String.valueOf(this.request.getClass().getName());
                    if (requestName.length() != 0) {
                        "gRPC request ".concat(requestName);
                    } else {
                        new String("gRPC request ");
                    }
                }
                if (this.component.featureFlags.isRequestBodyLoggingEnabled()) {
                    String requestBody = String.valueOf(this.request);
                    int length = requestBody.length();
                    StringBuilder sb2 = new StringBuilder(length + 18);
                    sb2.append("gRPC request body ").append(requestBody);
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Exceptions other than StatusRuntimeException skip the retry rules and go
                // straight to execute.
                Object response = call(this.request);
                if (this.component.featureFlags.isRequestLoggingEnabled()) {
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
                    String responseName = String.valueOf(response.getClass().getName());
                    int length2 = responseName.length();
                    new StringBuilder(length2 + 44).append("gRPC response ").append(responseName).append(" took ").append(elapsedMillis).append(" ms.");
                }
                if (this.component.featureFlags.isRequestBodyLoggingEnabled()) {
                    String responseBody = String.valueOf(response);
                    int length3 = responseBody.length();
                    StringBuilder sb3 = new StringBuilder(length3 + 19);
                    sb3.append("gRPC response body ").append(responseBody);
                }
                Chunk chunk;
                try {
                    // A response without a public header field, or with a null one, is returned
                    // without token handling; other reflection failures become a RuntimeException.
                    chunk = (Chunk) response.getClass().getField("header").get(response);
                    if (chunk == null) {
                        return response;
                    }
                } catch (NoSuchFieldException e) {
                    return response;
                } catch (SecurityException | IllegalArgumentException | IllegalAccessException e) {
                    throw new RuntimeException("Exception while getting response header", e);
                }
                // An invalid-token flag clears the stored token and takes precedence over a new
                // token in the same header; otherwise a non-empty new token is saved for this
                // account, or for the current account id when account is null.
                if (chunk.isTokenInvalid()) {
                    this.component.userTokenStore.clearToken(account != null ? account : this.component.userTokenStore.accountProvider.accountId);
                } else if (chunk.hasUserToken()) {
                    String newToken = chunk.getUserToken().getValue();
                    if (!newToken.isEmpty()) {
                        if (account != null) {
                            this.component.userTokenStore.saveToken(account, newToken);
                        } else {
                            UserTokenStore tokenStore2 = this.component.userTokenStore;
                            tokenStore2.saveToken(tokenStore2.accountProvider.accountId, newToken);
                        }
                    }
                }
                return response;
            } catch (StatusRuntimeException e) {
                String requestName = String.valueOf(this.request.getClass().getName());
                Logger.error(requestName.length() != 0 ? "gRPC status runtime exception, executing ".concat(requestName) : new String("gRPC status runtime exception, executing "), e);
                Status.Code grpcStatus = e.getStatus().getCode();
                // These four codes are never retried: they end the call at once with an
                // ApiException carrying the ErrorResponse from the trailers under
                // ERROR_METADATA_KEY.
                if (grpcStatus == Status.Code.FAILED_PRECONDITION || grpcStatus == Status.Code.PERMISSION_DENIED || grpcStatus == Status.Code.NOT_FOUND || grpcStatus == Status.Code.INTERNAL) {
                    throw new ApiException("OnTheGo server error", (ErrorResponse) e.getTrailers().get(ItineraryClientImpl.ERROR_METADATA_KEY));
                }
                // Cases are enum ordinals, so they depend on the order of Status.Code. Cases 4 and
                // 16 spend one attempt, with 16 first invalidating this account's auth token; any
                // other code ends retrying.
                switch (grpcStatus.ordinal()) {
                    case 4:
                        this.retriesLeft--;
                        break;
                    case 14:
                        this.retriesLeft--;
                        // Only the failure that spends the last attempt shuts down the shared
                        // channel and replaces it from channelProvider. The loop then ends, so the
                        // new channel serves stubs built later, not this one. Example: with 2
                        // attempts, the first failure leaves 1 and keeps the channel; the second
                        // leaves 0 and swaps it.
                        if (this.retriesLeft == 0) {
                            Logger.warn("gRPC service unavailable, creating new channel");
                            RequestContext requestContext = this.component.requestContext;
                            requestContext.channel.shutdown();
                            requestContext.channel = (ManagedChannel) requestContext.channelProvider.get();
                            break;
                        } else {
                            break;
                        }
                    case 16:
                        this.component.tokenSource.invalidateToken(account);
                        this.retriesLeft--;
                        break;
                    default:
                        this.retriesLeft = 0;
                        break;
                }
                int remaining = this.retriesLeft;
                Logger.debug(new StringBuilder(29).append("Remaining retries:").append(remaining).toString());
            }
        }
        // Reached only once the budget is spent; execute logs this and returns null.
        throw new ApiException("Unknown RPC exception");
    }
}
