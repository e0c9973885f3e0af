/*
 * Receives suggestion batches for one query and turns the first usable batch into filter results
 * that a blocked filtering thread then picks up. performFiltering waits in awaitResults on a latch
 * with a count of one. onResult stores the first batch and opens the latch, and it posts each
 * later non-empty batch to the UI thread as an AddResultsTask. In this class the stored results
 * and the filter's requestCount are changed only inside a lock on the results reference.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class ResultAwaiter implements SuggestionResultCallback {
    public final SuggestionFilter suggestionFilter;
    public final CountDownLatch latch;
    public final AtomicReference results;
    public final String query;

    public ResultAwaiter(SuggestionFilter sf, String query) {
        this.suggestionFilter = sf;
        latch = new CountDownLatch(1);
        results = new AtomicReference();
        this.query = query;
    }

    @Override
    public final void onResult(List suggestions, FlagUpdate update) {
        // Batches whose accountName differs from the query this awaiter was made for are dropped.
        if (!update.accountName.equals(query)) {
            return;
        }
        int j = suggestions.size();
        // When any result is a group, keep only the results that are not groups.
        for (int i = 0; i < j; i++) {
            if (((Suggestion) suggestions.get(i)).recipient.getGroup() != null) {
                List smartSuggestions = new ArrayList();
                for (Object item : suggestions) {
                    if (((Suggestion) item).recipient.getGroup() == null) {
                        smartSuggestions.add((Suggestion) item);
                    }
                }
                suggestions = smartSuggestions;
                break;
            }
        }
        synchronized (results) {
            SuggestionFilter.Results filterResults = (SuggestionFilter.Results) results.get();
            if (filterResults != null) {
                if (!suggestions.isEmpty()) {
                    List values = ((FilteredSuggestions) filterResults.values).items;
                    // Batch numbers start at 1: the first appended batch is posted with 1, and
                    // requestCount then becomes 2.
                    if (suggestionFilter.requestCount == 0) {
                        suggestionFilter.requestCount++;
                    }
                    suggestionFilter.autocomplete.activity.runOnUiThread(new AddResultsTask(this, values, suggestions, filterResults, suggestionFilter.requestCount));
                    suggestionFilter.requestCount++;
                }
            } else if (!suggestions.isEmpty() || update.changed) {
                filterResults = new SuggestionFilter.Results();
                filterResults.values = new FilteredSuggestions(suggestions);
                filterResults.count = suggestions.size();
                results.set(filterResults);
                latch.countDown();
            }
        }
        // After a changed update the awaiter detaches itself from the event logger, whether or not
        // the batch was used.
        if (update.changed) {
            suggestionFilter.autocomplete.eventLogger.removeCallback(this);
        }
    }

    /**
     * Blocks the caller until onResult stores a first batch, then returns it.
     */
    public final SuggestionFilter.Results awaitResults() {
        try {
            latch.await();
        } catch (InterruptedException e) {
        }
        return (SuggestionFilter.Results) results.get();
    }
}
