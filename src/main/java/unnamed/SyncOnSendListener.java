/*
 * Schedules a people sync through PeopleKitSyncHelper when a send is requested. It takes the
 * application context, executor, client, client id and account name from the host fragment and the
 * session data given at construction. A cancelled send does nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

final class SyncOnSendListener implements ConnectionCallbacks2Base {
    public final SendKitFragment host;
    public final SnapshotStore sessionData;

    SyncOnSendListener(final SendKitFragment host, final SnapshotStore sessionData) {
        this.host = host;
        this.sessionData = sessionData;
    }

    @Override
    public final void onSendRequested() {
        PeopleKitSyncHelper.scheduleSync(host.getContext().getApplicationContext(), sessionData,
                (ListeningExecutorService) host.executor, host.peopleKitClient,
                Integer.toString(host.sendKitConfig.getClientId()),
                host.sendKitConfig.getAccountName());
    }

    @Override
    public final void onSendCancelled() {
    }
}
