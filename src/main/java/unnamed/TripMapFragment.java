/*
 * Hosts a MapView, forwards lifecycle calls to it, and switches the map between network tiles and
 * an offline tile cache. Each resume starts OfflineStatusTask. Its result sets
 * offlineMapsAvailable and then either requests the map through getMapAsync on first use or
 * reapplies the cache. onMapReady stores the map, applies the cache, notifies readyCallback and
 * requests fine location, after which LocationEnableTask turns on the location layer. Download
 * events for this trip and destination update the same flag.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;

import com.google.android.m1p.maps.GoogleMap;
import com.google.android.m1p.maps.MapView;
import com.google.android.m1p.maps.OnMapReadyCallback;

import javax.inject.Provider;

/**
 * Map fragment that reads offline map status and requests device location.
 */
public class TripMapFragment extends BaseFragment implements OnMapReadyCallback {

  public Provider accountIdProvider;
  public TripStatusGateway offlineMaps;
  public Preferences tileCacheFactory;
  public PermissionHelper permissionRequester;
  public OnMapReadyCallback readyCallback;

  public MapView mapView;
  public GoogleMap googleMap;
  public boolean offlineMapsAvailable;

  public String tripId;
  public Destination destination;
  public String accountId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both arguments must be present as written by setArgs; otherwise checkNotNull throws.
    tripId = checkNotNull(getArguments().getString("trip_id"));
    destination = checkNotNull((Destination) getArguments().getParcelable("destination_metadata"));
  }

  public final void initMapView(MapView mapView, Bundle savedState) {
    this.mapView = mapView;
    // The MapView's lifecycle starts here; the later forwarding calls do nothing while mapView is
    // null.
    mapView.onCreate(savedState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // accountId comes from the injected provider, not from the arguments. It must be set before
    // the OfflineStatusTask started in onResume reads it.
    accountId = checkNotNull((String) accountIdProvider.get());
  }

  /** Enables the MyLocation layer and enables required caches. */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;
    googleMap.setWatermarkEnabled(false);
    googleMap.getUiSettings().setMapToolbarEnabled(false);
    // Runs before readyCallback, so any listener sees the map with its tile source already set.
    updateTileCache();
    if (readyCallback != null) {
      readyCallback.onMapReady(googleMap);
    }
    permissionRequester.requestPermissions(getActivity(), "android.permission.ACCESS_FINE_LOCATION",
        new LocationEnableTask(this), null);
  }

  @Override
  public void onResume() {
    super.onResume();

    if (mapView != null) {
      mapView.onResume();
      new OfflineStatusTask(this).execute();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    if (mapView != null) {
      mapView.onPause();
    }
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();

    if (mapView != null) {
      mapView.onLowMemory();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (mapView != null) {
      mapView.onDestroy();
    }
  }

  /**
   * Handles download events by enabling or disabling the offline cache as required.
   */
  public final void handleDownloadEvent(GuideUpdatedEvent event) {
    // Events for other trips or destinations are ignored.
    if (event.tripId.equals(tripId) && event.destinationId.equals(destination.featureId)) {
      offlineMapsAvailable = event.downloaded;
      updateTileCache();
    }
  }

  final void updateTileCache() {
    if (googleMap != null) {
      StopId featureId = destination.featureId;
      // Offline, tiles come from this account's cache for the destination and network loading is
      // turned off; online, network loading is turned on.
      if (offlineMapsAvailable) {
        TileCacheAdapter externalCache = new TileCacheAdapter(accountId, featureId, tileCacheFactory);
        googleMap.setExternalCache(externalCache);
        googleMap.setNetworkEnabled(false);
      } else {
        googleMap.setNetworkEnabled(true);
      }
    }
  }
}
