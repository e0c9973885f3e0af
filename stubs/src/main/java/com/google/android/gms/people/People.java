// Stand-in for com.google.android.gms.people.People (Google Play services People API, not served by
// any registry). Written from the app's callers: the API a GoogleApiClient is built with, and its
// first-party options. The Play services host is not rebuilt: the API's client connects at once
// without it, and the owners it serves come from the device's accounts (see unnamed.OwnerApis).
package com.google.android.gms.people;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

/** The People API. */
public final class People {
    private static final Api.ClientKey<PeopleClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<PeopleOptions1p> API = new Api<>("People.API",
            new Api.AbstractClientBuilder<PeopleClient, PeopleOptions1p>() {
                @Override
                public PeopleClient buildClient(Context context, Looper looper, ClientSettings settings,
                        PeopleOptions1p options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener failedListener) {
                    // Context, settings, options and the failure listener go unused here, so the
                    // client id set in PeopleOptions1p never reaches the client and no connection
                    // failure is ever reported, unlike a Play services client, which reports a
                    // failed binding to that listener.
                    return new PeopleClient(looper, callbacks);
                }
            }, CLIENT_KEY);

    private People() {}

    /** The options of a first-party client: the app's client id. */
    public static final class PeopleOptions1p implements Api.ApiOptions.HasOptions {
        public final int clientApplicationId;

        PeopleOptions1p(Builder builder) {
            this.clientApplicationId = builder.clientApplicationId;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            int clientApplicationId;

            public Builder setClientApplicationId(int clientApplicationId) {
                this.clientApplicationId = clientApplicationId;
                return this;
            }

            public PeopleOptions1p build() {
                return new PeopleOptions1p(this);
            }
        }
    }

    /**
     * The API's client: on the client's looper it reports a binding and a connection at once,
     * since there is no host service to bind.
     */
    static final class PeopleClient implements Api.Client {
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private volatile boolean connected;

        PeopleClient(Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
            this.handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            handler.post(() -> {
                connected = true;
                progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                callbacks.onConnected(null);
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            // Always false, even while connect's task still waits on the looper, unlike a Play
            // services client, which reports connecting until its service binds.
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            // False here, so Play services is not required for connecting; the library's base
            // client returns true.
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
