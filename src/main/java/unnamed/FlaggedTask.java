/*
 * Loads through the injected landmark loader with the first params element's key, locale,
 * destination id and force-refresh flag. Nothing is null-checked or caught.
 */
package unnamed;

public final class FlaggedTask extends LifecycleAsyncTask {
    public LandmarkLoader service;

    @Override
    public final Object doInBackground(Object[] objArr) {
        SavedPlacesParams[] flaggedTaskParamsArr = (SavedPlacesParams[]) objArr;
        return this.service.load(flaggedTaskParamsArr[0].key, flaggedTaskParamsArr[0].locale, flaggedTaskParamsArr[0].destinationId, flaggedTaskParamsArr[0].forceRefresh);
    }
}
