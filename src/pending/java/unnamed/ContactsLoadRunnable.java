package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

public final class ContactsLoadRunnable implements Runnable {
    public final boolean commit;
    public final ResultFuture future;
    public final SearchResult2 request;
    public final SendKitView view;

    public ContactsLoadRunnable(SendKitView sendKitView, ResultFuture resultFuture, SearchResult2 searchResult, boolean z) {
        this.view = sendKitView;
        this.future = resultFuture;
        this.request = searchResult;
        this.commit = z;
    }

    /**
     * Applies a finished autocomplete lookup to the view, either committing the results as entries
     * or only showing them.
     */
    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        ResultFuture resultFuture = this.future;
        SearchResult2 searchResult = this.request;
        boolean z = this.commit;
        try {
            // An ExecutionException from the future is caught and ends the run with no change to
            // the view.
            ResultList resultList = (ResultList) FutureResults.getResult(resultFuture);
            // A null or empty result list leaves the view untouched.
            if (resultList != null && !resultList.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                int size = resultList.size();
                int index = 0;
                while (index < size) {
                    Autocompletion autocompletion = (Autocompletion) resultList.get(index);
                    index++;
                    // People without names are skipped. Only the first name from n() is used to
                    // build a suggestion.
                    if (!autocompletion.getPerson().n().isEmpty()) {
                        arrayList.add(SuggestionFactory.fromPerson(autocompletion.getPerson(), (Name) autocompletion.getPerson().n().get(0), sendKitView.i.l()));
                    }
                }
                String id = searchResult.getId();
                // Commit path: avatars are gathered in a set, so duplicates collapse. Each
                // suggestion is then added to the text view with false, h records id with that
                // set, and searchResult is passed to b().
                if (z) {
                    HashSet hashSet = new HashSet();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        hashSet.add(((Suggestion) it2.next()).getAvatar(sendKitView.getContext()));
                    }
                    sendKitView.e.a(arrayList);
                    AutocompleteTextView autocompleteTextView = sendKitView.e.b.b;
                    for (int i = 0; i < arrayList.size(); i++) {
                        autocompleteTextView.a((Suggestion) arrayList.get(i), false);
                    }
                    sendKitView.h.a(id, hashSet);
                    PeopleKitManager.getPeopleKit(sendKitView.getContext(), sendKitView.i.b(), sendKitView.i.a(), sendKitView.i.i(), sendKitView.i.l()).b(searchResult);
                    return;
                }
                // Without commit, e only receives the list and h records id alone.
                sendKitView.e.a(arrayList);
                sendKitView.h.a(id);
            }
        } catch (ExecutionException unused) {
        }
    }
}
