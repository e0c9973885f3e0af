/*
 * Shows POIs as map markers and as a swipeable pager of POI pages, keeping the selected marker,
 * pager position and directions button in step. refreshMarkers rebuilds everything once the map is
 * ready and a list has come through showPois; with the flag on, it also waits for the metadata
 * loaded in onCreate. Each of these events calls it. Three maps link POI ids, entries and markers,
 * and every selection change goes through updateSelection. The camera, the selected id and a hash
 * of the list are saved and then consumed by the next refresh.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.libs.ui.VerticallySwipableViewPager;
import com.google.android.m1p.maps.CameraUpdate;
import com.google.android.m1p.maps.CameraUpdateFactory;
import com.google.android.m1p.maps.GoogleMap;
import com.google.android.m1p.maps.MapView;
import com.google.android.m1p.maps.OnMapReadyCallback;
import com.google.android.m1p.maps.model.BitmapDescriptorFactory;
import com.google.android.m1p.maps.model.CameraPosition;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.LatLngBounds;
import com.google.android.m1p.maps.model.Marker;
import com.google.android.m1p.maps.model.MarkerOptions;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map fragment that displays a set of points of interest.
 */
public class PoiMapFragment extends TripMapFragment implements GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback, PoiCameraListener, PoiSelectionListener, PoiMapHost {

  /**
   * The first four fields are set by the provider factory; poiMetadata is filled by
   * PoiListLoadListener and stays null while the flag is off.
   */
  public Bus eventBus;
  public PoiListManager tripLoader;
  public DisplaySize mapLayoutMetrics;
  public FeatureFlags featureFlags;
  public ListRepository poiMetadata;

  public PoiPagerController poiPagerController;
  public CameraMover cameraMover;
  public String initialPoiMid;
  public boolean showPoiPager;
  public boolean showDirectionsButton;

  public View rootView;
  public VerticallySwipableViewPager poiPager;
  public FloatingActionButton directionsButton;

  /**
   * The first two are keyed by landmark.tripId, and poiIdByMarker maps a marker's id back to it.
   * All three are cleared and refilled together in refreshMarkers and hold only POIs with
   * coordinates.
   */
  public final Map<String, PoiEntry> poiById = new HashMap<>();
  public final Map<String, Marker> markerByPoiId = new HashMap<>();
  public final Map<String, String> poiIdByMarker = new HashMap<>();

  public DataSource poiList;
  /**
   * After a refresh at most one of these is set: a restored camera wins, otherwise the bounds of
   * all placed markers.
   */
  public LatLngBounds poiBounds;
  public CameraPosition poiCameraPosition;
  public PoiEntry selectedPoi;

  /**
   * False for the first list shown, so the camera jumps; true for later lists, so it animates.
   */
  public boolean animateCamera;
  /**
   * Set once by the padding listener when the pager first appears, at which point it reapplies the
   * initial camera with the new padding.
   */
  public boolean sheetPadded;

  /**
   * Read from the saved bundle in onCreateView and cleared at the end of the next refreshMarkers,
   * so they affect one refresh only.
   */
  public boolean restoring;
  public String restoredPoiId;
  public int restoredPoiListHash;
  public CameraPosition restoredCamera;

  /**
   * Creates a new instance of {@link PoiMapFragment}.
   */
  public static PoiMapFragment newInstance(String tripId, Destination destination) {
    PoiMapFragment fragment = new PoiMapFragment();
    fragment.setArgs(tripId, destination);
    return fragment;
  }

  @Override
  public final void setArgs(String tripId, Destination destination) {
    Bundle args = new Bundle();
    args.putString("trip_id", tripId);
    args.putParcelable("destination_metadata", destination);
    setArguments(args);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Metadata is loaded only when the flag is on, and refreshMarkers waits for it in that case; a
    // null account id makes checkNotNull throw.
    if (featureFlags.isConstellationEnabled()) {
      LifecycleAsyncTask loadTask = new LoadListTask(tripLoader).attachFragment(this);
      loadTask.callback = new PoiListLoadListener(this);
      loadTask.execute(new String[] {checkNotNull((String) accountIdProvider.get())});
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(PoiLayoutRes.mapLayout, container, false);
    MapView mapView = (MapView) rootView.findViewById(PoiViewIds.mapView);
    initMapView(mapView, savedInstanceState);

    directionsButton = (FloatingActionButton) rootView.findViewById(PoiViewIds.directionsButton);
    directionsButton.setOnClickListener(new ItineraryClickListener(this));
    poiPager = (VerticallySwipableViewPager) rootView.findViewById(PoiViewIds.poiPager);
    poiPager.setPageMargin(getResources().getDimensionPixelSize(PoiPeekHeightRes.peekHeight));
    poiPager.visibilityListener = new PoiMapPaddingListener(this);
    poiPager.translationListener = new PoiSheetSlideListener(this);

    if (savedInstanceState != null) {
      restoring = true;
      restoredPoiId = savedInstanceState.getString(KEY_SELECTED_POI_MID);
      restoredPoiListHash = savedInstanceState.getInt(KEY_POI_LIST_HASH);
      restoredCamera = savedInstanceState.getParcelable(KEY_CAMERA_POSITION);
    }

    return rootView;
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    super.onMapReady(googleMap);
    googleMap.setOnMarkerClickListener(this);
    // Built once the map is ready; this fragment serves as both the camera listener and the
    // selection listener.
    poiPagerController = new PoiPagerController(getActivity().getApplication(), tripId, destination,
        poiPager, this, this);
    poiPagerController.attachPager();
    cameraMover = new CameraMover(googleMap, mapLayoutMetrics);
    refreshMarkers();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered only while resumed, so download events that arrive while paused are missed.
    eventBus.register(this);
  }

  @Subscribe
  public void onDestinationDownloadedEvent(GuideUpdatedEvent event) {
    handleDownloadEvent(event);
  }

  @Override
  public void onPause() {
    super.onPause();
    eventBus.unregister(this);
  }

  /**
   * Shows a set of Points of Interest.
   */
  @Override
  public final void showPois(
      DataSource poiList,
      String initialPoiMid,
      boolean showPoiPager,
      boolean showDirectionsButton) {
    animateCamera = this.poiList != null;
    this.poiList = checkNotNull(poiList);
    this.initialPoiMid = initialPoiMid;
    this.showPoiPager = showPoiPager;
    this.showDirectionsButton = showDirectionsButton;
    refreshMarkers();
  }

  final void refreshMarkers() {
    if (googleMap == null || poiList == null ||
        (poiMetadata == null && featureFlags.isConstellationEnabled())) {
      // We are not all set up.
      return;
    }

    // Clearing selectedPoi makes the later updateSelection treat any non-null id as a change, so
    // that marker gets the selected icon.
    googleMap.clear();
    selectedPoi = null;
    LatLngBounds.Builder poiBoundsBuilder = LatLngBounds.builder();
    poiById.clear();
    markerByPoiId.clear();
    poiIdByMarker.clear();

    for (PoiEntry poiEntry : wrapPois(poiList)) {
      ItineraryHeader landmark = poiEntry.landmark;
      Anchor anchor = landmark.category;
      // POIs without an anchor or point get no marker and stay out of the bounds and lookup maps,
      // yet still appear in the pager list built by wrapPois.
      if (anchor != null && anchor.point != null) {
        LatLng latLng = toLatLng(anchor);
        poiBoundsBuilder.include(latLng);
        Marker marker = googleMap.addMarker(
            new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(markerIconFor(landmark)))
                .position(latLng)
                .anchor(0.5f, 1f));
        // Z-order is 0 for regular, 1 for highlighted and 2 for selected (set in updateSelection),
        // so the selected marker draws on top.
        marker.setZIndex(isHighlighted(landmark) ? 1f : 0f);

        // A duplicate tripId overwrites the earlier entry in the first two maps, while both
        // markers stay on the map and in poiIdByMarker.
        poiById.put(landmark.tripId, poiEntry);
        markerByPoiId.put(landmark.tripId, marker);
        poiIdByMarker.put(marker.getId(), landmark.tripId);
      }
    }

    poiBounds = null;
    poiCameraPosition = null;
    if (restoredCamera != null) {
      poiCameraPosition = restoredCamera;
    } else {
      // Left null when no marker was placed, so applyInitialCamera leaves the camera where it is.
      poiBounds = poiIdByMarker.isEmpty() ? null : poiBoundsBuilder.build();
    }

    poiPager.setVisibility(showPoiPager ? View.VISIBLE : View.GONE);
    if (!showDirectionsButton) {
      directionsButton.setVisibility(View.GONE);
    }

    // The saved selection is reused only if the list's order-sensitive hash matches the saved one;
    // otherwise the caller's initial POI is selected.
    if (restoring && !TextUtils.isEmpty(restoredPoiId) && poiListHash(poiList) == restoredPoiListHash) {
      updateSelection(restoredPoiId);
    } else {
      updateSelection(initialPoiMid);
    }
    // Called unconditionally because updateSelection returns before touching the pager when the id
    // is unchanged, for example null after the reset above.
    updatePoiPager();

    // Camera placement waits, through MapLayoutListener, until the map view has been laid out.
    if (ViewCompat.isLaidOut(mapView)) {
      applyInitialCamera();
    } else {
      // Wait for the map view to be laid out.
      mapView.addOnLayoutChangeListener(new MapLayoutListener(this));
    }

    restoring = false;
    restoredPoiId = null;
    restoredPoiListHash = 0;
    restoredCamera = null;
  }

  /**
   * The padding listener also calls this when the pager first shows, so the same target is
   * reapplied after the bottom padding changes.
   */
  final void applyInitialCamera() {
    if (poiCameraPosition != null) {
      CameraUpdate update = CameraUpdateFactory.newCameraPosition(poiCameraPosition);
      if (animateCamera) {
        cameraMover.map.animateCamera(update);
      } else {
        cameraMover.map.moveCamera(update);
      }
    } else if (poiBounds != null) {
      cameraMover.fitBounds(poiBounds, animateCamera);
    }
  }

  private void updatePoiPager() {
    poiPagerController.setPois(wrapPois(poiList), selectedPoi);
  }

  /**
   * Builds new wrappers on every call, in source order; the pager receives this order, so pager
   * positions follow the data source.
   */
  private static List<PoiEntry> wrapPois(DataSource pois) {
    List<PoiEntry> poiEntries = new ArrayList<>(pois.size());
    for (int i = 0; i < pois.size(); i++) {
      poiEntries.add(new PoiEntry(pois.get(i)));
    }
    return poiEntries;
  }

  @Override
  public final void animateToPoi(String poiMid) {
    // Pans to the POI without changing zoom; the id must have a marker, since only those are in
    // poiById.
    Anchor anchor = poiById.get(poiMid).landmark.category;
    googleMap.animateCamera(CameraUpdateFactory.newLatLng(toLatLng(anchor)));
  }

  /**
   * Coordinates are integers scaled by 1e7: x 515000000 and y -1270000 give 51.5 and -0.127.
   * Returns null when there is no point.
   */
  private static LatLng toLatLng(Anchor anchor) {
    if (anchor == null || anchor.point == null) {
      return null;
    }
    return new LatLng(
        (double) anchor.point.x / 1e7,
        (double) anchor.point.y / 1e7);
  }

  /** Selects the given POI. */
  @Override
  public final void selectPoi(String poiMid) {
    // Pans only when the selection changed and the POI lies outside the visible region, so swiping
    // between on-screen POIs leaves the camera still.
    if (updateSelection(poiMid)) {
      if (poiMid != null) {
        PoiEntry poi = poiById.get(poiMid);
        if (poi != null && !googleMap.getProjection().getVisibleRegion().latLngBounds
            .contains(toLatLng(poi.landmark.category))) {
          animateToPoi(poiMid);
        }
      }
    }
  }

  /** Selects and brings into view the POI represented by the given marker. */
  @Override
  public boolean onMarkerClick(Marker marker) {
    // Returning true consumes the click and skips the map's default marker handling; clicking the
    // already selected marker returns false and lets that handling run.
    String poiMid = poiIdByMarker.get(marker.getId());
    if (updateSelection(poiMid)) {
      animateToPoi(poiMid);
      return true;
    }
    return false;
  }

  /**
   * Returns whether the selection changed. The directions button follows the requested id even
   * when nothing changes. The old marker gets back its normal icon and z-index, and the new one
   * gets the selected icon.
   */
  private boolean updateSelection(String poiMid) {
    if (showDirectionsButton) {
      directionsButton.setVisibility(poiMid == null ? View.GONE : View.VISIBLE);
    }

    if (ObjectUtils.equalsNullSafe(getSelectedPoiId(), poiMid)) {
      return false;
    }

    String oldPoiMid = selectedPoi == null ? null : selectedPoi.landmark.tripId;
    Marker oldMarker = markerByPoiId.get(oldPoiMid);
    if (oldMarker != null) {
      oldMarker.setIcon(BitmapDescriptorFactory.fromResource(markerIconFor(selectedPoi.landmark)));
      oldMarker.setAnchor(0.5f, 1f);
      oldMarker.setZIndex(isHighlighted(selectedPoi.landmark) ? 1f : 0f);
    }
    Marker newMarker = markerByPoiId.get(poiMid);
    if (newMarker != null) {
      newMarker.setIcon(BitmapDescriptorFactory.fromResource(PoiMarkerIcons.selectedMarkerIcon));
      newMarker.setAnchor(0.5f, 1f);
      newMarker.setZIndex(2f);
    }

    // A null or unknown id clears the selection, since the lookup yields null.
    selectedPoi = poiById.get(poiMid);
    updatePoiPager();

    Logger.debug("Attraction marker selected: " + poiMid);
    return true;
  }

  final String getSelectedPoiId() {
    if (selectedPoi == null) {
      // No POI currently selected.
      return null;
    }

    return selectedPoi.landmark.tripId;
  }

  /**
   * With the flag on, a non-zero place-type resource from the metadata wins over the default icon;
   * with it off, index 1 picks the highlighted icon. isHighlighted uses the same test, so icon and
   * z-index agree.
   */
  private int markerIconFor(ItineraryHeader landmark) {
    if (featureFlags.isConstellationEnabled()) {
      int placeTagRes = PlaceResourceMapper.getPlaceTypeRes(poiMetadata, landmark.tripId);
      if (placeTagRes != 0) {
        return placeTagRes;
      }
      return PoiMarkerIcons.defaultMarkerIcon;
    } else {
      return landmark.index == 1 ? PoiMarkerIcons.highlightedMarkerIcon : PoiMarkerIcons.defaultMarkerIcon;
    }
  }

  private boolean isHighlighted(ItineraryHeader landmark) {
    if (featureFlags.isConstellationEnabled() &&
        PlaceResourceMapper.getPlaceTypeRes(poiMetadata, landmark.tripId) != 0) {
      return true;
    }
    return landmark.index == 1;
  }

  final void setPoiSheetTranslation(float value) {
    // Moves the directions button along with the POI sheet.
    if (showDirectionsButton) {
      directionsButton.setTranslationY(value);
    }
  }

  @Override
  public final Fragment asFragment() {
    return this;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Restored values that refreshMarkers has not consumed yet are written back, for example when
    // state is saved again before the map became ready.
    if (googleMap != null) {
      outState.putParcelable(KEY_CAMERA_POSITION, googleMap.getCameraPosition());
    }
    if (selectedPoi != null) {
      outState.putString(KEY_SELECTED_POI_MID, selectedPoi.landmark.tripId);
    } else if (restoring && !TextUtils.isEmpty(restoredPoiId)) {
      outState.putString(KEY_SELECTED_POI_MID, restoredPoiId);
    }
    if (poiList != null) {
      outState.putInt(KEY_POI_LIST_HASH, poiListHash(poiList));
    } else if (restoring && restoredPoiListHash != 0) {
      outState.putInt(KEY_POI_LIST_HASH, restoredPoiListHash);
    }
  }

  /**
   * Folds each tripId into a running hash in list order, so reordering changes the result; an
   * empty list yields 0, which the save path treats as no hash.
   */
  private static int poiListHash(DataSource pois) {
    int poiListHash = 0;
    for (int i = 0; i < pois.size(); i++) {
      poiListHash = ObjectUtils.combineHash(pois.get(i).tripId, poiListHash);
    }
    return poiListHash;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (poiPagerController != null) {
      poiPagerController.detachPager();
    }
  }

  private static final String KEY_CAMERA_POSITION = "CAMERA_POSITION";
  private static final String KEY_SELECTED_POI_MID = "SELECTED_POI_MID";
  private static final String KEY_POI_LIST_HASH = "POI_LIST_HASH";
}
