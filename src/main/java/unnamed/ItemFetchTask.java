/*
 * Runs a place search in the background from the first params element. Key, locale, query,
 * destination id and category must all be non-null, while the extra value is passed through
 * unchecked.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ItemFetchTask extends LifecycleAsyncTask {
    public PlaceSearcher itemService;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        ItemParams[] itemParamsArr = (ItemParams[]) objArr;
        String str = Preconditions.checkNotNull(itemParamsArr[0].key);
        String str2 = Preconditions.checkNotNull(itemParamsArr[0].locale);
        String str3 = Preconditions.checkNotNull(itemParamsArr[0].query);
        return this.itemService.search(str, str2, str3, Preconditions.checkNotNull(itemParamsArr[0].destinationId), Preconditions.checkNotNull(itemParamsArr[0].category), itemParamsArr[0].extra);
    }
}
