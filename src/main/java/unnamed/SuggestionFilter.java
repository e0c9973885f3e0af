/*
 * Runs suggestion queries for the adapter through Android's Filter. performFiltering runs on the
 * filter's worker thread: it registers a ResultAwaiter, starts the query and blocks until the
 * first batch arrives. publishResults runs on the UI thread and hands that batch's list to the
 * adapter, and AddResultsTask later appends further batches to the same list. loading stays true
 * from the start of filtering until publishing ends.
 */
package unnamed;

import android.widget.Filter;

import java.util.Collections;
import java.util.List;

public final class SuggestionFilter extends Filter {
    public final SuggestionAdapter autocomplete;
    /**
     * Volatile because it is written on the worker thread and read on the UI thread by
     * AddResultsTask.
     */
    public volatile CharSequence lastConstraint;
    public Latency source;
    public int requestCount;

    public SuggestionFilter(SuggestionAdapter autocomplete) {
        this.autocomplete = autocomplete;
    }

    public final String getQueryText() {
        return this.lastConstraint == null ? "" : this.lastConstraint.toString();
    }

    /** FilterResults under a name that the filter's helpers can reach. */
    static final class Results extends FilterResults {
    }

    @Override
    protected final FilterResults performFiltering(CharSequence queryString) {
        FilterResults filterResults;
        this.autocomplete.loading = true;
        // A null query, or a missing event logger, yields empty results, which publishResults
        // turns into an empty list.
        if (queryString == null) {
            filterResults = new FilterResults();
        } else {
            lastConstraint = queryString;
            if (this.autocomplete.eventLogger != null) {
                ResultAwaiter callback = new ResultAwaiter(this, queryString.toString());
                this.autocomplete.eventLogger.addCallback(callback);
                // Reset before the query starts, so batch numbering starts again at 1 for each
                // query.
                this.requestCount = 0;
                this.source = this.autocomplete.logSink.getTimer();
                this.autocomplete.eventLogger.startQuery(queryString.toString());
                // Blocks until the first batch of results arrives.
                filterResults = callback.awaitResults();
            } else {
                filterResults = new FilterResults();
            }
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults filterResults) {
        List items;
        if (filterResults.values != null) {
            items = ((FilteredSuggestions) filterResults.values).items;
        } else {
            items = Collections.emptyList();
        }
        this.autocomplete.suggestions = items;
        this.autocomplete.notifyDataSetChanged();
        // Logging needs the constraint's length, so a null constraint skips it.
        if (constraint != null) {
            this.autocomplete.logMaximized(this.source, this.requestCount, constraint.length(), items.size(), TargetRecord.countEligible(items));
        }
        this.autocomplete.loading = false;
    }
}
