/*
 * Background task for one known-id lookup. It reaches the handler through the PeopleListCallback
 * it was created with, chooses the RPC or the legacy fetch when it runs, and passes the resulting
 * response to the listener.
 */
package unnamed;

import java.util.List;

final class PeopleListTask implements Runnable {
    public final PeopleListCallback futureCallback;
    public final Listener<PeopleListResponse> callback;
    public final List<String> values;
    public final PersonIdType type;
    public final AccountInfo session;

    PeopleListTask(PeopleListCallback futureCallback, Listener<PeopleListResponse> callback, List<String> values, PersonIdType type, AccountInfo session) {
        this.futureCallback = futureCallback;
        this.callback = callback;
        this.values = values;
        this.type = type;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PeopleListCallback futureCallback = this.futureCallback;
        Listener<PeopleListResponse> callback = this.callback;
        List<String> values = this.values;
        PersonIdType idType = this.type;
        AccountInfo session = this.session;
        // The handler is reached only through the callback; the task keeps no reference of its
        // own.
        PeopleListHandler peopleListHandler = futureCallback.handler;
        // The RPC loader is used when either the flag or the configured feature enables it.
        if (((RpcFlagValues) RpcFlags.INSTANCE.get()).useRpcForKnownIdLookup() || peopleListHandler.configs.getNameSet().contains(PeopleExperiment.KNOWN_ID_LOOKUP_RPC)) {
            // For example, with the global flag off but KNOWN_ID_LOOKUP_RPC in the handler's
            // configs, this RPC branch is still taken.
            callback.onResult(futureCallback.handler.fetchPeopleByKnownIdRpc(values, idType, session));
        } else {
            callback.onResult(futureCallback.handler.fetchPeopleByKnownIdLegacy(values, idType, session));
        }
    }
}
