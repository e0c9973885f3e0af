/*
 * Resolves a location in the background, first from an entity id (mid) and then from an address,
 * and returns the first location found or null. Both lookups use the same injected client and key.
 */
package unnamed;

import android.text.TextUtils;

public final class LandmarkLocationTask extends LifecycleAsyncTask {
    public ItineraryClient placeService;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        LandmarkLocationParams[] landmarkLocationParamsArr = (LandmarkLocationParams[]) objArr;
        String str = landmarkLocationParamsArr[0].key;
        String str2 = landmarkLocationParamsArr[0].mid;
        // A null or empty mid skips straight to the address lookup.
        if (!TextUtils.isEmpty(str2)) {
            // The request carries a single entry named by the mid. Both the request status and the
            // entry code are set to LOCATION.
            ExtendedResponse landmarkRequest = new ExtendedResponse();
            landmarkRequest.setStatus(RouteMode.LOCATION);
            landmarkRequest.entries = new LabeledEntry[1];
            landmarkRequest.entries[0] = new LabeledEntry();
            landmarkRequest.entries[0].name = str2;
            landmarkRequest.entries[0].setCode(RouteMode.LOCATION);
            LandmarkDataResponse landmarkData = this.placeService.fetchLandmarkData(str, landmarkRequest);
            // Any missing piece is logged and falls through to the address path instead of
            // returning: no response, null entities, an empty array, or no location on the first
            // entity.
            if (landmarkData == null || landmarkData.entities == null || landmarkData.entities.length == 0 || landmarkData.entities[0].location == null) {
                String valueOf = String.valueOf(str2);
                Logger.error(valueOf.length() != 0 ? "Unable to get landmark data location for mid: ".concat(valueOf) : new String("Unable to get landmark data location for mid: "));
            } else {
                return landmarkData.entities[0].location.getValue();
            }
        }
        String str3 = landmarkLocationParamsArr[0].address;
        // With no address as well, or when both lookups fail, the task returns null.
        if (!TextUtils.isEmpty(str3)) {
            PlaceName placeName = new PlaceName();
            placeName.label = str3;
            PlaceLocationResponse placeLocation = this.placeService.getPlaceLocation(str, placeName);
            if (placeLocation != null) {
                return placeLocation.getLocation();
            }
            String valueOf2 = String.valueOf(str3);
            Logger.error(valueOf2.length() != 0 ? "Unable to get location for address: ".concat(valueOf2) : new String("Unable to get location for address: "));
        }
        return null;
    }
}
