/*
 * Looks up user-owned tips for the first params element's query, which must be non-null. A newly
 * built, empty message record is passed along with it.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class PlaceQueryTask extends LifecycleAsyncTask {
    public ItineraryClient placeService;

    @Override
    public final Object doInBackground(Object[] objArr) {
        String str = ((QueryParams[]) objArr)[0].query;
        Preconditions.checkNotNull(str);
        return this.placeService.getUserOwnedTips(str, new MessageRecord());
    }
}
