/*
 * Appends a later batch of suggestions to the list already published for a query, on the UI
 * thread, then refreshes the adapter and logs the batch. ResultAwaiter builds it with the shared
 * list and the batch's sequence number.
 */
package unnamed;

import android.widget.Filter;

import java.util.List;

final class AddResultsTask implements Runnable {
    public final ResultAwaiter waiter;
    public final List existing;
    public final List additions;
    public final SuggestionFilter.Results filterResults;
    public final int requestId;

    @Override
    public final void run() {
        ResultAwaiter resultAwaiter = this.waiter;
        List list = this.existing;
        List list2 = this.additions;
        SuggestionFilter.Results filterResults = this.filterResults;
        int i = this.requestId;
        // existing is the same list object that publishResults gave the adapter, so adding here
        // changes what the adapter shows; count is then kept equal to the new size.
        list.addAll(list2);
        filterResults.count = list.size();
        resultAwaiter.suggestionFilter.autocomplete.notifyDataSetChanged();
        resultAwaiter.suggestionFilter.autocomplete.logMaximized(resultAwaiter.suggestionFilter.source, i, resultAwaiter.suggestionFilter.lastConstraint.length(), list2.size(), TargetRecord.countEligible(list2));
    }

    AddResultsTask(ResultAwaiter waiter, List existing, List additions, SuggestionFilter.Results filterResults, int requestId) {
        this.waiter = waiter;
        this.existing = existing;
        this.additions = additions;
        this.filterResults = filterResults;
        this.requestId = requestId;
    }
}
