/*
 * Receives batches of suggestions for a ContactLoader's pending fetch and appends them to the
 * loader's contacts. On the completing signal it detaches itself and delivers the whole list once.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Collects loaded suggestions and hands them to the waiting callback once loading has finished.
 */
final class ContactsLoadCallback implements SuggestionResultCallback {
    public final ContactLoader loader;
    public final Context context;

    ContactsLoadCallback(ContactLoader owner, Context context) {
        this.loader = owner;
        this.context = context;
    }

    @Override
    public final void onResult(List suggestions, FlagUpdate signal) {
        // With a null context every batch is dropped.
        if (context != null) {
            for (Suggestion suggestion : (List<Suggestion>) suggestions) {
                loader.contacts.add(suggestion);
            }
            if ("".equals(signal.accountName)) {
                // Clearing loadListener lets the next fetch() requery immediately, and nulling
                // resultCallback keeps the list from being delivered twice.
                if (signal.changed) {
                    PeopleKitManager.getPeopleKit(context, ContactLoader.cache.key,
                            loader.account, loader.sourceId, loader.query).removeCallback(loader.loadListener);
                    loader.loadListener = null;
                    loader.lastLoaded = System.currentTimeMillis();
                    if (loader.resultCallback != null) {
                        loader.resultCallback.onResult(loader.contacts);
                        loader.resultCallback = null;
                    }
                }
            }
        }
    }
}
