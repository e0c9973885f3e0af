/*
 * Fetches place suggestions in the background through the injected feed service, reading only the
 * first params element. A failed fetch yields an empty list rather than an exception.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.List;

public final class EntitySuggestionTask extends LifecycleAsyncTask {
    public FeedService suggestionService;

    private final List fetchSuggestions(EntitySuggestionParams... entitySuggestionParamsArr) {
        try {
            // Key, locale, destination id and query must be non-null, or checkNotNull throws
            // before any call is made. Category may be null, and a fixed 5 is passed as the last
            // argument.
            return this.suggestionService.getPlaceSuggestions(Preconditions.checkNotNull(entitySuggestionParamsArr[0].key), Preconditions.checkNotNull(entitySuggestionParamsArr[0].locale), Preconditions.checkNotNull(entitySuggestionParamsArr[0].destinationId), Preconditions.checkNotNull(entitySuggestionParamsArr[0].query), entitySuggestionParamsArr[0].category, 5);
        } catch (DataException e) {
            // A DataException is logged and turned into an empty list, so a failed fetch never
            // returns null.
            Logger.warn("Failed to get entity/category suggestions.", e);
            return new ArrayList();
        }
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return fetchSuggestions((EntitySuggestionParams[]) objArr);
    }
}
