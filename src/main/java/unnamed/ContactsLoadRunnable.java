/*
 * Finishes a group lookup once its future has completed. Each returned autocompletion that has a
 * name becomes a suggestion, and the batch goes to the SendKitView's autocomplete view. commit
 * then decides between recording the group in recipientManager and removing the search filter, or
 * dropping the group. The run must happen after the future completes, because Futures.getDone does
 * not wait.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

public final class ContactsLoadRunnable implements Runnable {
    public final boolean commit;
    public final ListenableFuture future;
    public final GroupSearchResult request;
    public final SendKitView view;

    public ContactsLoadRunnable(SendKitView sendKitView, ListenableFuture resultFuture, GroupSearchResult searchResult, boolean z) {
        this.view = sendKitView;
        this.future = resultFuture;
        this.request = searchResult;
        this.commit = z;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        ListenableFuture resultFuture = this.future;
        GroupSearchResult searchResult = this.request;
        boolean z = this.commit;
        try {
            // Futures.getDone does not block. It throws IllegalStateException on an unfinished
            // future, so this runnable must be posted after completion. A failed future raises
            // ExecutionException, which is caught below. A cancelled one throws
            // CancellationException, which is not caught.
            ResultList results = (ResultList) Futures.getDone(resultFuture);
            ImmutableList resultList = results == null ? null : results.getEntries();
            // A null or empty result list returns without touching the view, so recipientManager
            // neither adds nor removes the group then.
            if (resultList != null && !resultList.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                int size = resultList.size();
                int index = 0;
                while (index < size) {
                    Autocompletion autocompletion = (Autocompletion) resultList.get(index);
                    index++;
                    // People without names are skipped. Only the first field from sortedItems() is used to
                    // build a suggestion.
                    if (!autocompletion.getPerson().sortedItems().isEmpty()) {
                        arrayList.add(SuggestionFactory.fromPerson(autocompletion.getPerson(), (Name) autocompletion.getPerson().sortedItems().get(0), sendKitView.options.getDescription()));
                    }
                }
                String id = searchResult.getId();
                // Commit path: avatars are gathered in a set, so duplicates collapse. Each
                // suggestion is then added to the text view with false, recipientManager records id with that
                // set, and searchResult is passed to removeFilter().
                if (z) {
                    HashSet hashSet = new HashSet();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        hashSet.add(((Suggestion) it2.next()).getAvatar(sendKitView.getContext()));
                    }
                    sendKitView.autocompleteView.addRecipients(arrayList);
                    AutocompleteTextView autocompleteTextView = sendKitView.autocompleteView.viewHolder.inputText;
                    for (int i = 0; i < arrayList.size(); i++) {
                        autocompleteTextView.addRecipient((Suggestion) arrayList.get(i), false);
                    }
                    // id comes from searchResult.getId() and is the same key removeGroup uses on
                    // the non-commit path.
                    sendKitView.recipientManager.addGroup(id, hashSet);
                    // getPeopleKit is called with five option values on each commit. The filter
                    // removed is the searchResult that started this load.
                    PeopleKitManager.getPeopleKit(sendKitView.getContext(), sendKitView.options.getLabel(), sendKitView.options.getName(), sendKitView.options.getWidth(), sendKitView.options.getDescription()).removeFilter(searchResult);
                    return;
                }
                // Without commit, autocompleteView only receives the list and recipientManager drops the group.
                sendKitView.autocompleteView.addRecipients(arrayList);
                sendKitView.recipientManager.removeGroup(id);
            }
        } catch (ExecutionException unused) {
        }
    }
}
