/*
 * Shows a destination's attractions and one itinerary on a map, either for viewing or for planning
 * and editing, as chosen by an intent extra. onCreate reads the extras and any restored state, and
 * onStart starts background loads of the attractions and, when an ID is given, of the itinerary.
 * Those results, and every later recomputation made by computeItinerary, arrive in
 * onAttractionsLoaded and onItineraryLoaded, which call tryShowMap; it draws only once the
 * attractions, the map and the map view are present and no load or compute task is pending. The
 * itineraries deque is the shared history: its last entry is what the markers, route, title and
 * carousel show, its first entry decides how a save is done, and its size controls the back
 * button. The deque, the pinned MIDs, the selection and the pending-changes flag are written to
 * the saved instance state and read back in onCreate.
 */
package com.google.android.apps.travel.onthego.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.google.android.apps.travel.onthego.libs.ui.VerticallySwipableViewPager;
import com.google.android.m1p.maps.CameraUpdateFactory;
import com.google.android.m1p.maps.GoogleMap;
import com.google.android.m1p.maps.MapView;
import com.google.android.m1p.maps.model.BitmapDescriptor;
import com.google.android.m1p.maps.model.BitmapDescriptorFactory;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.LatLngBounds;
import com.google.android.m1p.maps.model.Marker;
import com.google.android.m1p.maps.model.PolylineOptions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Itinerary;
import unnamed.ItineraryHeader;
import unnamed.AnimationInterpolators;
import unnamed.Anchor;
import unnamed.AttractionsRequest;
import unnamed.AttractionsTask;
import unnamed.CameraMover;
import unnamed.Colors;
import unnamed.ComputeErrorCallback;
import android.support.v4.content.ContextCompat;
import unnamed.DeferredLayoutListener;
import unnamed.Destination;
import unnamed.DestinationMapFragment;
import unnamed.DetailsRequestListener;
import unnamed.Drawables;
import unnamed.EntityLookupParams;
import unnamed.EntityLookupTask;
import unnamed.EventLogger;
import unnamed.FeatureFlags;
import unnamed.DayPlan;
import unnamed.ItineraryAnimationListener;
import unnamed.ItineraryBackClickListener;
import unnamed.ItineraryDialogClickListener;
import unnamed.ItineraryFragment;
import unnamed.ItineraryList;
import unnamed.ItineraryMapReadyCallback;
import unnamed.ItineraryMenuItemListener;
import unnamed.ItineraryPlanner;
import unnamed.ItineraryRefreshRunnable;
import unnamed.ItineraryResetClickListener;
import unnamed.ItineraryResultCallback;
import unnamed.ItineraryTask;
import unnamed.LandmarkRef;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.LoadListTask;
import unnamed.Logger;
import unnamed.MapLayoutRunnable;
import unnamed.MapMarkerManager;
import unnamed.Menus;
import unnamed.ModeChangeListener;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import unnamed.OverlayClickListener;
import unnamed.PagerTranslationListener;
import unnamed.PagerVisibilityListener;
import unnamed.PlaceNameUtils;
import unnamed.PlaceResourceMapper;
import unnamed.PlaceType;
import unnamed.PlanRequest;
import unnamed.PoiEntry;
import unnamed.PoiCameraListener;
import unnamed.PoiListManager;
import unnamed.PoiPagerController;
import unnamed.PoiSelectionListener;
import unnamed.PopupMenuUtils;
import unnamed.MessageBase;
import javax.inject.Provider;
import unnamed.Quota;
import unnamed.RecordQueryTask;
import unnamed.SaveErrorCallback;
import unnamed.SaveRequestParams;
import unnamed.SaveResultCallback;
import unnamed.SelectionListener;
import unnamed.Settings;
import unnamed.SettingsBuilder;
import unnamed.Strings;
import unnamed.Themes;
import unnamed.TileIndex;
import unnamed.TileRange;
import unnamed.ToolbarActivity;
import unnamed.TransitItem;
import unnamed.TripIdLookupTask;
import unnamed.ListRepository;
import unnamed.ViewIds;
import unnamed.ViewUtils;
import unnamed.Badge;

/**
 * Activity that shows an itinerary on a map. Can be used in two modes: viewing an itinerary, or
 * planning and editing one.
 */
public class ItineraryActivity extends ToolbarActivity implements GoogleMap.OnMarkerClickListener,
    SelectionListener, PoiCameraListener, PoiSelectionListener, ModeChangeListener,
    DetailsRequestListener {


  /** Bundle key for the list of itinerary objects. Associated value type is byte[]. */
  private static final String BUNDLE_ITINERARIES = "BUNDLE_ITINERARIES";

  /** Bundle key for the start place MID of itineraries. Associated value type is String. */
  private static final String BUNDLE_START_MID = "BUNDLE_START_MID";

  /**
   * Bundle key for the list of pinned place MIDs. Associated value type is ArrayList of String.
   */
  private static final String BUNDLE_PINNED_MIDS = "BUNDLE_PINNED_MIDS";

  /**
   * Bundle key for the place MID of which the details screen is currently opened. Associated value
   * type is String.
   */
  private static final String BUNDLE_SELECTED_ENTITY_MID = "BUNDLE_SELECTED_ENTITY_MID";

  /** Bundle key for the pending changes. Associated value type is boolean. */
  private static final String BUNDLE_HAS_PENDING_CHANGES = "BUNDLE_HAS_PENDING_CHANGES";

  /** Extra key for the destination metadata. Associated value type is Destination. */
  private static final String BUNDLE_DESTINATION = "destination_metadata";

  /** Extra key for the trip ID. Associated value type is String. */
  private static final String BUNDLE_TRIP_ID = "trip_id";

  /** Extra key for the start place MID. Associated value type is String. */
  private static final String EXTRA_START_MID = "start_mid";

  /** Extra key for the itinerary mode. Associated value type is an int. */
  private static final String BUNDLE_ITINERARY_MODE = "itinerary_mode";

  /** Extra key for the itinerary ID. Associated value type is an integer. */
  private static final String BUNDLE_ITINERARY_ID = "itinerary_id";

  /** Extra key for the map bounds. Associated value type is {@link TileRange}. */
  private static final String BUNDLE_MAP_BOUNDS = "map_bounds";

  /** Request code for opening this itinerary in edit mode. */
  private static final int REQUEST_VIEW_ITINERARY = 1;

  /** Request code for picking an attraction to add. */
  private static final int REQUEST_ADD_ATTRACTION = 2;

  /** Manages tasks for loading attraction markers. */
  public PoiListManager tripStore;

  /** Manages attraction details panel. */
  public PoiPagerController carouselController;

  /** ExecutorService executing long-running tasks off the main thread. */
  public static final ExecutorService executor = Executors.newSingleThreadExecutor();

  /** Creates and updates the map markers and the route. */
  public MapMarkerManager markerManager;

  /** Displays the current progress state of the activity. */
  public View progressView;

  /**
   * Finds the MID behind the tapped marker, selects it and, in edit mode, opens a pin/add/delete
   * popup at the marker. Returning true marks the click as handled, so the map skips its default
   * marker behaviour.
   */
  @Override
  public boolean onMarkerClick(Marker marker) {
    // if map is in edit mode show management pop up menu
    String id = (String) markerManager.midByMarkerId.get(marker.getId());
    // Throws if the tapped marker has no MID entry in the marker manager's map.
    Preconditions.checkNotNull(id);
    selectAttraction(id);
    if (itineraryMode == MODE_EDIT_TRIP) {
      // Converts the marker's position to screen pixels so an invisible anchor view can be placed
      // over the marker icon.
      Point point = map.getProjection().toScreenLocation(marker.getPosition());
      Drawable icon = getResources().getDrawable(Drawables.marker_default);
      FrameLayout.LayoutParams params =
          new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
              FrameLayout.LayoutParams.WRAP_CONTENT);
      // Marker icons are anchored at bottom centre, so the top-left of the icon is half its width
      // to the left and its full height above. For example, a marker at (300, 500) with a 40x60
      // icon puts the anchor at left 280 and top 440.
      params.setMargins(point.x - icon.getIntrinsicWidth() / 2, point.y - icon.getIntrinsicHeight(), 0,
          0);
      // The anchor view lives in the map fragment's view, so that fragment must already have
      // created its view.
      View anchor = itineraryFragment.getView().findViewById(ViewIds.markerAnchor);
      anchor.setLayoutParams(params);

      // The popup is built on a themed context so that it takes the popup theme rather than the
      // activity theme.
      Context wrapper = new ContextThemeWrapper(this, Themes.PopupTheme);
      PopupMenu popup = new PopupMenu(wrapper, anchor);
      popup.getMenuInflater().inflate(Menus.marker_menu, popup.getMenu());
      PopupMenuUtils.forceShowIcons(popup, true);

      // A pinned place only offers removal. An unpinned one offers adding, and also removal from the
      // itinerary when it is a stop of the latest itinerary.
      if (pinnedMids.contains(id)) {
        popup.getMenu().findItem(ViewIds.MENU_REMOVE).setVisible(true);
      } else {
        popup.getMenu().findItem(ViewIds.MENU_ADD).setVisible(true);
        // only offered for attractions that are part of the current itinerary
        if (isAttractionInItinerary(id)) {
          popup.getMenu().findItem(ViewIds.MENU_DELETE).setVisible(true);
        }
      }

      // The listener receives the clicked MID, so the chosen menu action applies to this marker's
      // place.
      popup.setOnMenuItemClickListener(new ItineraryMenuItemListener(this, id));

      // we have to explicitly call show() on the popup after the anchor has been laid out
      anchor.addOnLayoutChangeListener(
          new DeferredLayoutListener(
              () -> {
                popup.show();
              }));
    }

    // The selection change above may have redrawn the view, so the back button's visibility is
    // refreshed.
    updateBackButton();
    return true;
  }

  /**
   * Checks only the latest itinerary, the last entry in the deque. It returns false when the deque
   * is empty or when no stop's name equals the given MID, which includes a null MID.
   */
  public final boolean isAttractionInItinerary(String mid) {
    DayPlan itinerary = itineraries.peekLast();
    if (itinerary == null) {
      return false;
    }
    for (Badge point : itinerary.badges) {
      if (point.getName().equals(mid)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true only when the selection actually changes, and then redraws markers and carousel
   * without zooming. Selecting the already-selected MID, or null when nothing is selected, does
   * nothing and returns false.
   */
  private boolean selectAttraction(String mid) {
    if (!Objects.equal(selectedMid, mid)) {
      selectedMid = mid;
      updateItineraryView(false);
      Logger.debug("Attraction marker selected: " + mid);
      return true;
    }
    return false;
  }

  @Override
  public final void animateToPoi(String mid) {}

  /**
   * Acts only when the selection changes to a non-null MID of a loaded attraction. It leaves the
   * camera alone if the marker is already visible in the map area above the pager, and pans to it
   * otherwise.
   */
  @Override
  public final void selectPoi(String mid) {
    if (selectAttraction(mid) && mid != null) {
      Itinerary attraction = attractions.get(mid);
      if (attraction != null) {
        // Attractions without a location were dropped in onAttractionsLoaded, but toLatLng can
        // still yield null when the point itself is missing, and then the camera is moved.
        LatLng coordinates = toLatLng(attraction.details.category);
        boolean isInPane = coordinates != null;
        if (isInPane) {
          // check if the attraction is visible below the overlay
          Point cords = map.getProjection().toScreenLocation(coordinates);
          // make sure the marker is visible ...
          isInPane =
              cords.y >= 0
                  && cords.x >= 0
                  // ... above the panel
                  && cords.y < (mapView.getHeight() - pager.getHeight())
                  // ... on the screen
                  && cords.x < mapView.getWidth();
        }
        // The visible pane excludes the pager strip. For example, with a map view 1000 px high and
        // a pager 300 px high, a marker at y = 750 counts as hidden and the camera pans to it.
        if (!isInPane) {
          moveCameraTo(attraction);
        }
      }
    }
    // Clearing the selection also hides the back button, even when there are earlier itineraries
    // to go back to.
    if (mid == null && backButton != null) {
      backButton.setVisibility(View.GONE);
    }
  }

  /**
   * Pans the camera to the attraction's location at the current zoom level, and does nothing when
   * that location is missing.
   */
  private void moveCameraTo(Itinerary attraction) {
    LatLng coordinates = toLatLng(attraction.details.category);
    if (coordinates != null) {
      map.animateCamera(CameraUpdateFactory.newLatLng(coordinates));
    }
  }

  /**
   * Stores the two values and the flag that computeItinerary reads next, where scrollX becomes the
   * settings' minSize and scrollY its maxSize. It then recomputes only if an itinerary already
   * exists.
   */
  @Override
  public final void onSelectionChanged(int scrollX, int scrollY, boolean showAllAttractions) {
    this.scrollX = scrollX;
    this.scrollY = scrollY;
    this.showAllAttractions = showAllAttractions;
    if (!itineraries.isEmpty()) {
      // Clears any pending start place so the recomputation is not pinned to it.
      pendingStartMid = null;
      // Passes no previous itinerary, so computeItinerary keeps no earlier stops and starts from
      // the pinned places only.
      computeItinerary(null, null, null, new ArrayList<>());
    }
  }

  /**
   * Fades the overlay in over 150 ms and stops the map from taking focus while details are shown.
   * overlayView and addFab are assigned only in edit mode, so this expects edit mode.
   */
  @Override
  public final void onDetailsRequested() {
    overlayView.setVisibility(View.VISIBLE);
    AlphaAnimation fadeAnimation = new AlphaAnimation(0.0F, 1.0F);
    fadeAnimation.setDuration(150L);
    fadeAnimation.setInterpolator(AnimationInterpolators.STANDARD);
    overlayView.startAnimation(fadeAnimation);

    // prevent map view from getting focus and showing zoom controls
    ((ViewGroup) findViewById(ViewIds.mapFragmentContainer))
        .setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    // The add button also loses focus so that it cannot be reached while the overlay covers the
    // screen.
    addFab.setFocusable(false);
  }

  @Override
  public final void onModeChanged(int oldMode, int newMode, boolean hasActivePlanItem) {
    // Any mode change in the plan panel hides the overlay again.
    fadeOutOverlay();
  }

  @Override
  public final void onReset() {
    fadeOutOverlay();
  }

  /**
   * Runs the reverse of the fade-in from onDetailsRequested. The listener receives this activity
   * so it can act once the animation finishes.
   */
  private void fadeOutOverlay() {
    AlphaAnimation fadeAnimation = new AlphaAnimation(1.0F, 0.0F);
    fadeAnimation.setDuration(150L);
    fadeAnimation.setInterpolator(AnimationInterpolators.STANDARD);
    fadeAnimation.setAnimationListener(new ItineraryAnimationListener(this));
    overlayView.startAnimation(fadeAnimation);
  }

  /** Returns the coordinates of {@link Anchor} as a LatLng. */
  public static LatLng toLatLng(Anchor anchor) {
    // Coordinates are stored as integer degrees scaled by 1e7, with x as latitude and y as
    // longitude. For example, x = 485000000 becomes 48.5. Returns null when the anchor or its
    // point is null.
    return anchor != null && anchor.point != null
        ? new LatLng(anchor.point.x / 1e7, anchor.point.y / 1e7)
        : null;
  }

  /** The itinerary mode, one of {@link #MODE_VIEW_TRIP} and {@link #MODE_EDIT_TRIP}. */
  public int itineraryMode;

  /** Map of attractions for the destination, keyed by MID. */
  public Map<String, Itinerary> attractions;

  /** Itinerary ID. If non-null, this activity shows the itinerary with the given ID. */
  public Integer itineraryId;

  /** Account name of the signed in user. */
  public String accountName;

  /**
   * The main map fragment. Contains one instance at all times, and includes the map view as well as
   * the attraction detail panel.
   */
  public DestinationMapFragment itineraryFragment;

  /** The destination that the user is currently viewing. */
  public Destination destinationMetadata;

  /** No mode given. */
  private static final int MODE_NOT_SELECTED = 0;

  /** Mode that shows an itinerary for viewing. */
  private static final int MODE_VIEW_TRIP = 1;

  /** Mode for planning and editing an itinerary. */
  private static final int MODE_EDIT_TRIP = 2;

  /** ID of the trip that the user is viewing. */
  public String tripId;

  /** MID of the attraction whose details are shown. */
  public String selectedMid;

  /** Creates an intent for launching an ItineraryActivity. */
  public static Intent createIntent(
      Context context,
      String tripId,
      Destination destination,
      int itineraryMode,
      Integer itineraryId,
      String startMid,
      TileRange bounds) {
    // Builds the extras that onCreate reads back. A trip ID and a destination are required there,
    // and the mode must be view or edit.
    Preconditions.checkArgument(true);
    Intent intent = new Intent(context, ItineraryActivity.class);
    Bundle extras = new Bundle();
    extras.putString(BUNDLE_TRIP_ID, tripId);
    extras.putParcelable(BUNDLE_DESTINATION, destination);
    extras.putString(EXTRA_START_MID, startMid);
    extras.putInt(BUNDLE_ITINERARY_MODE, itineraryMode);
    // The ID and the bounds are added only when present, so onCreate can tell a missing value from
    // a zero or default one by using hasExtra.
    if (itineraryId != null) {
      extras.putInt(BUNDLE_ITINERARY_ID, itineraryId);
    }
    if (bounds != null) {
      extras.putParcelable(BUNDLE_MAP_BOUNDS, bounds);
    }
    intent.putExtras(extras);
    return intent;
  }

  /** Current list of itineraries, newest last. */
  public Deque<DayPlan> itineraries;

  /** MIDs of all pinned places. */
  public Set<String> pinnedMids;

  /** MID of place to be used as the start of the itinerary we will compute. */
  public String pendingStartMid;

  /**
   * Horizontal value last reported by onSelectionChanged; computeItinerary passes it to the
   * settings as minSize.
   */
  public int scrollX;

  /**
   * Vertical value last reported by onSelectionChanged; computeItinerary passes it to the settings
   * as maxSize.
   */
  public int scrollY;

  /**
   * When true, computeItinerary adds the extra candidate set built from the session store IDs or
   * from the attractions whose index is 1.
   */
  public boolean showAllAttractions;

  /** If true, the itinerary has changes that are not saved. */
  public boolean hasPendingChanges;

  /**
   * Supplies the account name as a String; onCreate fails if it yields null, and onStart passes it
   * to the list task.
   */
  public Provider attractionIdSource;

  /**
   * Supplies the task that loads a stored itinerary by its ID.
   */
  public Provider loaderProvider;

  /**
   * Supplies the task that looks up attractions in view mode.
   */
  public Provider attractionsProvider;

  /**
   * Non-null while a stored itinerary is loading. tryShowMap waits while it is set, and
   * onItineraryLoaded and onItineraryLoadFailed clear it.
   */
  public RecordQueryTask itineraryLoadTask;
  /**
   * Non-null while an itinerary computation is pending. computeItinerary drops new requests while
   * it is unfinished, and tryShowMap waits for it to be cleared.
   */
  public ItineraryTask computeTask;

  /**
   * Supplies the task that saves the itinerary.
   */
  public Provider saveProvider;

  /**
   * Most recent save task; another save starts only when this is null or finished.
   */
  public TripIdLookupTask saveTask;

  /**
   * Its constellation flag switches marker icons, the candidate set for computation, and whether
   * tryShowMap waits for the session store.
   */
  public FeatureFlags experimentConfig;

  /**
   * Source of place-type icons and of all IDs when the constellation flag is on. tryShowMap will
   * not draw while this is null and the flag is on.
   */
  public ListRepository sessionStore;

  /** Loads attractions and computes itineraries. */
  public ItineraryPlanner attractionsLoader;

  /**
   * Logs the header view, with the itinerary ID when one is loaded.
   */
  public EventLogger headerBinder;

  /**
   * Map-ready callback handed to the map fragment. It is set in onStart only while the map is
   * still missing and is dropped in onStop.
   */
  public ItineraryMapReadyCallback cameraListener;
  public boolean showOverlay;

  /**
   * Looked up on the first draw; selectPoi uses its height to work out how much of the map is
   * covered.
   */
  public VerticallySwipableViewPager pager;

  /** Bounds of the map passed in when the activity was started. */
  public TileRange mapBounds;

  /**
   * The add button, assigned only in edit mode and null otherwise.
   */
  public FloatingActionButton addFab;
  /**
   * The overlay shown over the map while details are open, assigned only in edit mode.
   */
  public View overlayView;
  /**
   * The back button, assigned only in edit mode; updateBackButton and translateFloatingButtons
   * skip it when null.
   */
  public View backButton;

  /**
   * Start place from the intent. An initial itinerary is computed automatically only when this is
   * set, no itinerary ID was given and nothing has been loaded.
   */
  public String startMid;

  /** Save item of the options menu. */
  public MenuItem saveMenuItem;

  /** Main map. */
  public GoogleMap map;

  public ItineraryActivity() {
    super(Layouts.itinerary);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The deque and the set are created before restoring state, so the restore code below can
    // clear or replace them.
    accountName = Preconditions.checkNotNull((String) attractionIdSource.get());
    itineraries = new ArrayDeque<>();
    pinnedMids = new HashSet<>();

    // A missing trip ID or destination throws here, so every later use can rely on both.
    tripId = Preconditions.checkNotNull(getIntent().getStringExtra(BUNDLE_TRIP_ID));
    destinationMetadata =
        Preconditions.checkNotNull(
            (Destination) getIntent().getParcelableExtra(BUNDLE_DESTINATION));
    startMid = getIntent().getStringExtra(EXTRA_START_MID);
    // A missing mode reads as MODE_NOT_SELECTED and fails the check below with an
    // IllegalArgumentException.
    itineraryMode = getIntent().getIntExtra(BUNDLE_ITINERARY_MODE, MODE_NOT_SELECTED);
    int mode = itineraryMode;
    Preconditions.checkArgument(mode == MODE_VIEW_TRIP || mode == MODE_EDIT_TRIP);
    // getIntExtra needs a default value, so hasExtra is what tells an absent ID apart from an ID
    // of 0.
    if (getIntent().hasExtra(BUNDLE_ITINERARY_ID)) {
      itineraryId = getIntent().getIntExtra(BUNDLE_ITINERARY_ID, 0);
    }
    if (getIntent().hasExtra(BUNDLE_MAP_BOUNDS)) {
      mapBounds = (TileRange) getIntent().getParcelableExtra(BUNDLE_MAP_BOUNDS);
    }
    progressView = findViewById(ViewIds.progress);

    // Restored values override the fresh defaults. Each key is read only if present, matching
    // onSaveInstanceState, which writes most keys only when they are non-empty.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(BUNDLE_START_MID)) {
        pendingStartMid = savedInstanceState.getString(BUNDLE_START_MID);
      }
      if (savedInstanceState.containsKey(BUNDLE_SELECTED_ENTITY_MID)) {
        selectedMid = savedInstanceState.getString(BUNDLE_SELECTED_ENTITY_MID);
      }
      if (savedInstanceState.containsKey(BUNDLE_PINNED_MIDS)) {
        // Clearing first replaces the pinned set rather than merging it with anything already
        // there.
        pinnedMids.clear();
        pinnedMids.addAll(savedInstanceState.getStringArrayList(BUNDLE_PINNED_MIDS));
      }
      if (savedInstanceState.containsKey(BUNDLE_ITINERARIES)) {
        // Parses the bytes written by onSaveInstanceState back into itineraries, kept in the same
        // oldest-to-newest order.
        ItineraryList proto =
            (ItineraryList) MessageBase.parseFrom(
                ItineraryList.DEFAULT_INSTANCE, savedInstanceState.getByteArray(BUNDLE_ITINERARIES));
        itineraries = new ArrayDeque<>(Arrays.asList(proto.itineraries));
      }
      // Reads as false when the key is missing.
      hasPendingChanges = savedInstanceState.getBoolean(BUNDLE_HAS_PENDING_CHANGES);
    }

    toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));

    final View fragmentView = findViewById(ViewIds.mapFragmentContainer);
    final View appBarLayout = findViewById(ViewIds.appBar);
    // Once the app bar has been laid out, the map container is padded by its height so the map
    // content starts below the bar.
    appBarLayout.addOnLayoutChangeListener(
        new DeferredLayoutListener(() -> {
          fragmentView.setPadding(0, appBarLayout.getHeight(), 0, 0);
        }));

    // After a re-creation the fragment manager returns the restored plan fragment, so a new one is
    // added only when none exists. Its listeners are set again each time because they must point
    // at this new activity instance.
    if (itineraryMode == MODE_EDIT_TRIP) {
      ItineraryFragment planFragment =
          (ItineraryFragment) getSupportFragmentManager().findFragmentById(ViewIds.planPanelContainer);
      if (planFragment == null) {
        planFragment = new ItineraryFragment();
        replaceFragment(ViewIds.planPanelContainer, planFragment, null);
      }
      planFragment.listener = this;
      planFragment.forwardListener = this;
      planFragment.parentListener = this;
      overlayView = findViewById(ViewIds.overlay);
      // Tapping the overlay is forwarded to the plan fragment through this listener.
      overlayView.setOnClickListener(new OverlayClickListener(planFragment));
    }

    // Setup map fragment.
    Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.mapFragmentContainer);
    // The map fragment is reused on re-creation in the same way, otherwise a new one is created
    // for this trip and destination.
    if (fragment != null) {
      itineraryFragment = (DestinationMapFragment) fragment;
    } else {
      itineraryFragment = DestinationMapFragment.newInstance(tripId, destinationMetadata);
      replaceFragment(ViewIds.mapFragmentContainer, itineraryFragment, null);
    }

    if (itineraryMode == MODE_EDIT_TRIP) {
      // The add and back buttons exist only in edit mode; in view mode these fields stay null.
      addFab = (FloatingActionButton) findViewById(ViewIds.addButton);
      addFab.setVisibility(View.VISIBLE);
      addFab.setOnClickListener(new ItineraryResetClickListener(this));
    }

    if (itineraryMode == MODE_EDIT_TRIP) {
      backButton = findViewById(ViewIds.backButton);
      backButton.setOnClickListener(new ItineraryBackClickListener(this));
    }
  }

  /**
   * Shows the back button only when the deque holds more than one itinerary; with one or none it
   * is hidden. For example, after one recomputation of a loaded itinerary the size is 2 and the
   * button appears.
   */
  public final void updateBackButton() {
    View backButton = this.backButton;
    if (backButton != null) {
      backButton.setVisibility(itineraries.size() > 1 ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * View mode gets the trip menu and edit mode the plan menu, whose save item is kept so
   * setSaveEnabled can toggle it. Any other mode shows no menu.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    switch (itineraryMode) {
      case MODE_VIEW_TRIP:
        getMenuInflater().inflate(Menus.trip_menu, menu);
        break;
      case MODE_EDIT_TRIP:
        getMenuInflater().inflate(Menus.plan_menu, menu);
        // Save item in edit mode.
        saveMenuItem = menu.findItem(ViewIds.saveItem);
        break;
      default:
        return false;
    }

    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Each time the menu is prepared, the save item is synced to the pending-changes flag.
    setSaveEnabled(hasPendingChanges);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    int id = item.getItemId();
    // Saves the latest itinerary only when there are unsaved changes and no save is running. In
    // every case the item counts as handled.
    if (id == ViewIds.saveItem) {
      DayPlan itinerary = itineraries.peekLast();
      if (hasPendingChanges && itinerary != null) {
        // Skip if the save task is still running.
        LifecycleAsyncTask runningSaveTask = saveTask;
        if (runningSaveTask == null || runningSaveTask.isFinished()) {
          // The oldest itinerary in the deque is the one the session started from, and its type
          // decides whether the save creates a record or updates one. Any type other than the two
          // allowed fails the state check.
          DayPlan startItinerary = itineraries.peekFirst();
          Preconditions.checkState(
              startItinerary.getType() == PlaceType.CURATED
                  || startItinerary.getType() == PlaceType.USER_CREATED);
          // Saving a curated start makes the latest itinerary a user-created one with ID 0, while
          // an edited user itinerary keeps the ID it was opened with.
          if (startItinerary.getType() == PlaceType.CURATED) {
            // Saving a curated itinerary creates a new user-created itinerary
            itinerary.id = 0;
            itinerary.setType(PlaceType.USER_CREATED);
          } else if (itineraryId != null) {
            // Keep the ID of the itinerary being edited.
            itinerary.id = itineraryId;
          }
          progressView.setVisibility(View.VISIBLE);
          int i = itinerary.id;
          StringBuilder sb = new StringBuilder(36 + 1);
          sb.append("Saving itinerary with ID: ");
          sb.append(i);
          // The result and error callbacks are set before execute so that neither outcome can be
          // missed.
          LifecycleAsyncTask task = ((TripIdLookupTask) saveProvider.get()).attachActivity(this);
          task.callback = new SaveResultCallback(this);
          task.cancelAction = new SaveErrorCallback(this);
          saveTask =
              (TripIdLookupTask) task.execute(
                  new SaveRequestParams[] {
                    new SaveRequestParams(accountName, destinationMetadata.featureId, itinerary)
                  });
        }
      }

      return true;
    } else if (id == ViewIds.editItem) {
      // Captures the visible map area, when there is a map, so the edit screen can open on the
      // same view.
      LatLngBounds latLngBounds =
          (map == null) ? null : map.getProjection().getVisibleRegion().latLngBounds;
      TileRange visibleRegion = null;
      if (latLngBounds != null) {
        // Uses the same fixed-point scale as toLatLng, in reverse. For example, latitude 48.5
        // becomes 485000000; the int cast truncates toward zero.
        visibleRegion =
            new TileRange(
                new TileIndex(
                    (int) (latLngBounds.southwest.latitude * 1E7),
                    (int) (latLngBounds.southwest.longitude * 1E7)),
                new TileIndex(
                    (int) (latLngBounds.northeast.latitude * 1E7),
                    (int) (latLngBounds.northeast.longitude * 1E7)));
      }
      // Start an activity to edit the itinerary
      startActivityForResult(
          createIntent(
              this,
              tripId,
              destinationMetadata,
              MODE_EDIT_TRIP,
              itineraryId,
              null,
              visibleRegion),
          REQUEST_VIEW_ITINERARY);
      return true;
    } else if (id == ViewIds.addAttractionItem && attractions != null) {
      Destination destinationMetadata = this.destinationMetadata;
      ArrayList<String> mids = new ArrayList<>(attractions.keySet());
      Intent intent = new Intent(this, ItineraryAttractionPickerActivity.class);
      Bundle extras = new Bundle();
      extras.putParcelable(BUNDLE_DESTINATION, destinationMetadata);
      extras.putStringArrayList("mids", mids);
      intent.putExtras(extras);
      startActivityForResult(intent, REQUEST_ADD_ATTRACTION);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Called each time an activity that this activity started with
   * {@link android.app.Activity#startActivityForResult} terminates.
   */
  @Override
  protected void onActivityResult(int request, int result, Intent data) {
    // A successful edit launched from view mode closes this view screen.
    if (itineraryMode == MODE_VIEW_TRIP
        && request == REQUEST_VIEW_ITINERARY
        && result == RESULT_OK) {
      finish();
    } else if (itineraryMode == MODE_EDIT_TRIP
        && request == REQUEST_ADD_ATTRACTION
        && result == RESULT_OK) {
      String mid = data.getStringExtra("mid");
      if (mid != null) {
        selectAttraction(mid);
        Itinerary attraction = attractions.get(mid);
        if (attraction != null) {
          moveCameraTo(attraction);
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // With unsaved changes, leaving needs confirmation. The cancel button has no listener, so it
    // only closes the dialog.
    if (hasPendingChanges) {
      // Have the user confirm that they want to abandon changes
      new AlertDialog.Builder(this)
          .setMessage(Strings.discard_message)
          .setPositiveButton(
              Strings.discard_positive,
              new ItineraryDialogClickListener(this))
          .setNegativeButton(Strings.cancel_button, null)
          .setCancelable(true)
          .show();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onStart() {
    // The spinner shows until tryShowMap or an error hides it.
    super.onStart();
    progressView.setVisibility(View.VISIBLE);

    // Registers the map-ready callback only while no map exists and none is registered yet, which
    // can happen again after onStop has dropped it.
    if (map == null && cameraListener == null) {
      cameraListener = new ItineraryMapReadyCallback(this);
      itineraryFragment.readyCallback = cameraListener;
    }

    if (experimentConfig.isConstellationEnabled()) {
      LifecycleAsyncTask listTask = new LoadListTask(tripStore).attachActivity(this);
      listTask.callback = new ItineraryResultCallback(this);
      listTask.execute(
          new String[] {Preconditions.checkNotNull((String) attractionIdSource.get())});
    }

    MapView mapView = (MapView) itineraryFragment.getView().findViewById(ViewIds.map_view);
    // If the map view already has its size it is used at once; otherwise MapLayoutRunnable is
    // deferred until the view has been laid out.
    if (ViewUtils.isLaidOut(mapView)) {
      this.mapView = mapView;
      tryShowMap();
    } else {
      mapView.addOnLayoutChangeListener(
          new DeferredLayoutListener(new MapLayoutRunnable(this, mapView)));
    }

    // onStart runs every time the activity becomes visible, so attractions are requested only
    // while none are loaded. Both paths finish the activity if loading fails.
    if (attractions == null) {
      int mode = itineraryMode;
      Preconditions.checkState(mode == MODE_VIEW_TRIP || mode == MODE_EDIT_TRIP);

      // View mode uses the entity lookup task with its default execution. Edit mode runs the
      // attractions task on the shared single-thread executor, the same one used for computations.
      if (itineraryMode == MODE_VIEW_TRIP) {
        LifecycleAsyncTask lookupTask =
            ((EntityLookupTask) attractionsProvider.get()).attachActivity(this);
        lookupTask.callback = result -> onAttractionsLoaded((List<Itinerary>) result);
        lookupTask
            .setTitleResId(Strings.loadingTitle)
            .setFinishOnError()
            .execute(
                new EntityLookupParams[] {
                  new EntityLookupParams(accountName, destinationMetadata.featureId)
                });
      } else {
        LifecycleAsyncTask attractionsTask =
            new AttractionsTask(this.attractionsLoader).attachActivity(this);
        attractionsTask.callback = result -> onAttractionsLoaded((List<Itinerary>) result);
        attractionsTask
            .setTitleResId(Strings.loadingTitle)
            .setFinishOnError()
            .executeOnExecutor(
                ItineraryActivity.executor,
                new AttractionsRequest[] {
                  new AttractionsRequest(
                      accountName,
                      this.tripId,
                      destinationMetadata.featureId,
                      destinationMetadata.subtitle)
                });
      }
    }

    View header = findViewById(ViewIds.headerView);
    // A stored itinerary is fetched only when none is in the deque, for example after a restore,
    // and an ID was given. The state check guarantees that a second load never starts while one is
    // referenced.
    if (itineraries.isEmpty() && itineraryId != null) {
      String idString = String.valueOf(itineraryId);
      StringBuilder sb = new StringBuilder(idString.length() + 27);
      sb.append("Loading itinerary with ID: ");
      sb.append(idString);
      Preconditions.checkState(itineraryLoadTask == null);
      LifecycleAsyncTask loadTask = ((RecordQueryTask) loaderProvider.get()).attachActivity(this);
      loadTask.callback = result -> onItineraryLoaded((DayPlan) result);
      loadTask.cancelAction = new ItineraryRefreshRunnable(this);
      itineraryLoadTask =
          (RecordQueryTask) loadTask.execute(
              new LandmarkRef[] {new LandmarkRef(accountName, itineraryId.intValue())});
      // Logs the header with the itinerary ID and returns, skipping the generic log below.
      headerBinder.logViewWithTitle(header, tripId, String.valueOf(itineraryId));
      return;
    }

    headerBinder.logViewElements(header, tripId);
  }

  /**
   * Keys attractions by MID and drops those without a location, so every value in the map has one.
   * If two entities share a MID, the later one replaces the earlier.
   */
  public final void onAttractionsLoaded(List<Itinerary> entities) {
    // Build the map of attractions keyed by MID.
    Map<String, Itinerary> map = new HashMap<>();
    for (Itinerary entity : entities) {
      if (entity.details.category == null) {
        Logger.warning("Ignoring attraction entity without location: " + entity.details.tripId);
      } else {
        map.put(entity.details.tripId, entity);
      }
    }
    attractions = map;

    // In this case the method returns without drawing; the computed itinerary later reaches
    // onItineraryLoaded, which calls tryShowMap.
    if (itineraries.isEmpty() && itineraryId == null && startMid != null) {
      // Compute an initial itinerary automatically only if we have an explicit start location.
      setStartMidAndReload(startMid);
      return;
    }
    fillItineraryName();
    tryShowMap();
  }

  /**
   * Receives both itineraries loaded by ID and computed ones, and appends each to the deque as the
   * newest.
   */
  public final void onItineraryLoaded(DayPlan entity) {
    int i = entity.id;
    StringBuilder sb = new StringBuilder(45);
    sb.append("Itinerary loaded or computed. ID: ");
    sb.append(i);

    // A user-created itinerary enables saving unless it is the first one loaded for a given ID.
    // For example, opening itinerary 42 leaves save disabled, while its first recomputation, with
    // the deque size already 1, enables it. A new itinerary with no ID enables save at once.
    if (entity.getType() == PlaceType.USER_CREATED
        && (itineraries.size() > 0 || itineraryId == null)) {
      setSaveEnabled(true);
    }

    // We're done, regardless of how the result ended up, so clear all task references.
    computeTask = null;
    itineraryLoadTask = null;

    itineraries.add(entity);
    // Selects the first stop of the new itinerary, or nothing if it has no stops.
    selectedMid = entity.badges.length > 0 ? entity.badges[0].getName() : null;

    fillItineraryName();
    tryShowMap();
  }

  /**
   * Undoes what the failed request added: the pending start is released only if it is still the
   * one that request used, and the end place is unpinned.
   */
  public final void onItineraryLoadFailed(String pendingStartMid, String pendingEndMid) {
    Logger.error(getString(Strings.errorMessage));

    // release the pending MIDs, and notify user
    if (Objects.equal(pendingStartMid, this.pendingStartMid)) {
      this.pendingStartMid = null;
    }
    if (pendingEndMid != null) {
      pinnedMids.remove(pendingEndMid);
    }
    // Clear task references
    computeTask = null;
    itineraryLoadTask = null;
    // In the automatic first computation the map is still shown without an itinerary; otherwise
    // the user sees an error message.
    if (itineraries.isEmpty() && itineraryId == null && startMid != null) {
      tryShowMap();
    } else {
      showErrorSnackbar(Strings.errorMessage);
    }
  }

  public final void showErrorSnackbar(int msg) {
    // Hides the spinner first, since the failed work will not finish normally.
    progressView.setVisibility(View.GONE);
    Snackbar.make(contentView, msg, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onStop() {
    // Drops the ready callback so the fragment stops calling into a stopped activity; onStart
    // registers it again if the map is still missing.
    super.onStop();
    if (cameraListener != null) {
      cameraListener = null;
      itineraryFragment.readyCallback = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches the pager and clears the field, so a later updateItineraryView would build a new
    // controller.
    PoiPagerController carouselController = this.carouselController;
    if (carouselController != null) {
      carouselController.detachPager();
      this.carouselController = null;
    }
  }

  /** Main map view. */
  public MapView mapView;

  /** Camera updates, only for the main map view. */
  public CameraMover cameraUpdates;

  /**
   * Shows or updates the map view if all prerequisites are ready, i.e., the respective dependencies
   * are not null and the data have been loaded.
   */
  public final void tryShowMap() {
    // Called from several completion paths in this class, so drawing happens on the first call
    // made after every condition holds. The session store is awaited only when the constellation
    // flag is on.
    if (attractions == null
        || computeTask != null
        || itineraryLoadTask != null
        || map == null
        || mapView == null
        || (sessionStore == null && experimentConfig.isConstellationEnabled())) {
      return;
    }

    progressView.setVisibility(View.GONE);
    // The first full draw also zooms the map to fit the itinerary.
    updateItineraryView(true);
    logLaunchTime("latency_itinerary_activity");
  }

  /**
   * Updates the map and text panel views, depending on the itinerary mode.
   *
   * @param zoom if true, zoom the map to fit the currently displayed itinerary.
   */
  private void updateItineraryView(boolean zoom) {
    // Uses the latest itinerary's title, or the default title when there is no itinerary or its
    // title is empty.
    DayPlan itinerary = itineraries.peekLast();

    if (itinerary != null && !TextUtils.isEmpty(itinerary.title)) {
      this.toolbar.setTitle(itinerary.title);
    } else {
      Toolbar toolbar = this.toolbar;
      toolbar.setTitle(toolbar.getContext().getText(Strings.default_title));
    }
    renderMarkersAndRoute(zoom);
    // The pager controller and the camera mover are created once, on the first draw; they need the
    // map, which tryShowMap has checked.
    if (carouselController == null) {
      pager = (VerticallySwipableViewPager) findViewById(ViewIds.pagerId);
      pager.visibilityListener = new PagerVisibilityListener(this);
      pager.translationListener = new PagerTranslationListener(this);
      carouselController = new PoiPagerController(getApplication(),
          tripId, destinationMetadata, pager, this, this);
      carouselController.attachPager();
      cameraUpdates = new CameraMover(this.map, this.sharer);
    }

    PoiEntry selected = null;
    // If the selection is a stop, the carousel lists every stop with that one selected. If it is
    // some other attraction, the carousel shows only that attraction. With no selection the
    // carousel is left as it was.
    if (isAttractionInItinerary(selectedMid)) {
      final List<PoiEntry> attractionEntries = getAttractionEntries(itineraries.peekLast());
      final String selectedMid = this.selectedMid;
      for (PoiEntry entry : attractionEntries) {
        if (entry.landmark.tripId.equals(selectedMid)) {
          selected = entry;
          break;
        }
      }
      carouselController.setPois(attractionEntries, selected);
    } else if (selectedMid != null) {
      // 'selectedMid' attraction is not contained in the itinerary
      List<PoiEntry> entries = new ArrayList<>(1);
      // The selected MID is looked up among the loaded attractions and wrapped with no travel
      // time, since it is not part of the route.
      Itinerary nonItineraryAttraction = attractions.get(selectedMid);
      TransitItem entry = new TransitItem(nonItineraryAttraction.details, null);
      entries.add(entry);
      carouselController.setPois(entries, entry);
    }
    updateBackButton();
  }

  /**
   * Redraws every marker and the route line from the latest itinerary. Edit mode shows all
   * attractions; view mode shows only those with a place-type icon when the constellation flag is
   * on, or those whose index is 1.
   */
  public final void renderMarkersAndRoute(boolean fitBounds) {
    DayPlan itinerary = this.itineraries.peekLast();
    // The marker manager is created once and keeps markers, MID sets and the route line between
    // redraws.
    if (this.markerManager == null) {
      this.markerManager =
          new MapMarkerManager(
              this, this.sharer, this.map, this.sessionStore, experimentConfig.isConstellationEnabled());
    }
    List<ItineraryHeader> allMarkers;
    if (itineraryMode == MODE_EDIT_TRIP) {
      // Show markers for all attractions.
      allMarkers = new ArrayList<>(attractions.size());
      for (Itinerary attraction : attractions.values()) {
        allMarkers.add(attraction.details);
      }
    } else {
      // For trip viewing, only show attractions that have their own marker icon.
      allMarkers = new ArrayList<>();
      for (Itinerary attraction : attractions.values()) {
        ItineraryHeader details = attraction.details;
        if ((experimentConfig.isConstellationEnabled()
                    && PlaceResourceMapper.getPlaceTypeRes(sessionStore, details.tripId) != 0)
                || details.index == 1) {
          allMarkers.add(attraction.details);
        }
      }
    }

    MapMarkerManager markerManager = this.markerManager;
    List<ItineraryHeader> markers = getItineraryAttractions(itinerary);
    String selectedMid = this.selectedMid;
    Set<String> pinnedMids = this.pinnedMids;

    // Hide all markers; the ones still needed are shown again below.
    for (Marker marker : (Collection<Marker>) markerManager.markersByMid.values()) {
      marker.setVisible(false);
    }
    // The visible, route and marker sets are rebuilt from scratch on each redraw.
    markerManager.visibleMids.clear();
    for (ItineraryHeader details : allMarkers) {
      int iconRes;
      // Icon choice: a place-type icon when the flag is on, the user-created icon for index 1, and
      // otherwise the plain attraction icon. Z-index puts plain markers at 0, icon markers at 1
      // and the selected marker at 2, so the selection draws on top.
      if (markerManager.constellationEnabled) {
        iconRes = PlaceResourceMapper.getPlaceTypeRes(markerManager.tripRegistry, details.tripId);
      } else if (details.index == 1) {
        iconRes = Drawables.marker_user_created;
      } else {
        iconRes = 0;
      }
      if (iconRes != 0) {
        Marker marker = markerManager.getMarker(details);
        marker.setIcon(BitmapDescriptorFactory.fromResource(iconRes));
        marker.setAnchor(0.5F, 1.0F);
        marker.setZIndex(1.0F);
      } else {
        Marker marker = markerManager.getMarker(details);
        marker.setIcon(BitmapDescriptorFactory.fromResource(Drawables.marker_attraction));
        marker.setAnchor(0.5F, 1.0F);
        marker.setZIndex(0.0F);
      }
      // The selected attraction's icon overrides whichever icon was just chosen.
      if (details.tripId.equals(selectedMid)) {
        Marker marker = markerManager.getMarker(details);
        marker.setIcon(BitmapDescriptorFactory.fromResource(Drawables.marker_attraction_selected));
        marker.setAnchor(0.5F, 1.0F);
        marker.setZIndex(2.0F);
      }
      markerManager.visibleMids.add(details.tripId);
    }

    // Draw the route through the itinerary stops.
    if (markerManager.routeLine != null) {
      markerManager.routeLine.remove();
    }
    PolylineOptions options = new PolylineOptions();
    options.color(ContextCompat.getColor(markerManager.context, Colors.route_line));
    // The route follows the stops in itinerary order; with no itinerary the polyline has no
    // points.
    for (ItineraryHeader details : markers) {
      options.add(MapMarkerManager.positionOf(details));
    }
    markerManager.routeLine = markerManager.map.addPolyline(options);

    // Number the itinerary stops.
    markerManager.routeMids.clear();
    // Stops are numbered from 1 in itinerary order, which overrides the icons set above for
    // markers that are also stops.
    int number = 1;
    for (ItineraryHeader details : markers) {
      String mid = details.tripId;
      boolean selected = mid.equals(selectedMid);
      boolean pinned = pinnedMids.contains(mid);
      Marker marker = markerManager.getMarker(details);
      int iconRes;
      if (selected) {
        // Numbered icons exist from 1 to 15. A 16th or later stop logs an error and gets the
        // generic selected or unselected marker.
        switch (number) {
          case 1:
            iconRes = Drawables.marker_selected_1;
            break;
          case 2:
            iconRes = Drawables.marker_selected_2;
            break;
          case 3:
            iconRes = Drawables.marker_selected_3;
            break;
          case 4:
            iconRes = Drawables.marker_selected_4;
            break;
          case 5:
            iconRes = Drawables.marker_selected_5;
            break;
          case 6:
            iconRes = Drawables.marker_selected_6;
            break;
          case 7:
            iconRes = Drawables.marker_selected_7;
            break;
          case 8:
            iconRes = Drawables.marker_selected_8;
            break;
          case 9:
            iconRes = Drawables.marker_selected_9;
            break;
          case 10:
            iconRes = Drawables.marker_selected_10;
            break;
          case 11:
            iconRes = Drawables.marker_selected_11;
            break;
          case 12:
            iconRes = Drawables.marker_selected_12;
            break;
          case 13:
            iconRes = Drawables.marker_selected_13;
            break;
          case 14:
            iconRes = Drawables.marker_selected_14;
            break;
          case 15:
            iconRes = Drawables.marker_selected_15;
            break;
          default:
            Logger.error("We don't have a marker with the number " + number);
            iconRes = Drawables.marker_selected_default;
            break;
        }
      } else {
        switch (number) {
          case 1:
            iconRes = Drawables.marker_1;
            break;
          case 2:
            iconRes = Drawables.marker_2;
            break;
          case 3:
            iconRes = Drawables.marker_3;
            break;
          case 4:
            iconRes = Drawables.marker_4;
            break;
          case 5:
            iconRes = Drawables.marker_5;
            break;
          case 6:
            iconRes = Drawables.marker_6;
            break;
          case 7:
            iconRes = Drawables.marker_7;
            break;
          case 8:
            iconRes = Drawables.marker_8;
            break;
          case 9:
            iconRes = Drawables.marker_9;
            break;
          case 10:
            iconRes = Drawables.marker_10;
            break;
          case 11:
            iconRes = Drawables.marker_11;
            break;
          case 12:
            iconRes = Drawables.marker_12;
            break;
          case 13:
            iconRes = Drawables.marker_13;
            break;
          case 14:
            iconRes = Drawables.marker_14;
            break;
          case 15:
            iconRes = Drawables.marker_15;
            break;
          default:
            Logger.error("We don't have a marker with the number " + number);
            iconRes = Drawables.marker_default;
            break;
        }
      }
      BitmapDescriptor descriptor;
      // Pinned stops get a bitmap that combines the numbered icon with a pin badge at its
      // top-right corner; other stops use the icon resource directly.
      if (pinned) {
        // Draw the pin badge on the top right corner of the numbered marker.
        Bitmap icon = BitmapFactory.decodeResource(markerManager.context.getResources(), iconRes);
        // The badge is decoded once at half size and cached on the marker manager for later
        // redraws.
        if (markerManager.pinBadge == null) {
          Bitmap source =
              BitmapFactory.decodeResource(markerManager.context.getResources(), Drawables.pin_badge);
          markerManager.pinBadge =
              Bitmap.createScaledBitmap(source, source.getWidth() / 2, source.getHeight() / 2, false);
        }
        Bitmap badge = markerManager.pinBadge;
        // Padding is 20% of the badge width, and the icon is pushed down by half the badge height
        // plus that padding. For example, with a 40x60 icon and a 20x20 badge, the padding is 4
        // and top is 14, so the bitmap is 48x74 and the icon is drawn at (4, 14).
        int padding = (int) (badge.getWidth() * 0.2F);
        int top = badge.getHeight() / 2 + padding;
        Bitmap combined =
            Bitmap.createBitmap(icon.getWidth() + (padding << 1), icon.getHeight() + top,
                icon.getConfig());
        Canvas canvas = new Canvas(combined);
        float offset = padding;
        canvas.drawBitmap(icon, offset, top, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(markerManager.context.getResources().getColor(Colors.pin_background));
        // The background circle has a radius of half the badge width plus the padding and shares
        // the badge's centre. In the same example, the badge is drawn at (24, 4) with centre (34,
        // 14), and the circle around it has radius 14.
        float radius = badge.getWidth() / 2.0F + offset;
        canvas.drawCircle(padding + icon.getWidth() - badge.getWidth() / 2.0F, radius, radius, paint);
        canvas.drawBitmap(badge, padding + icon.getWidth() - badge.getWidth(), offset, null);
        descriptor = BitmapDescriptorFactory.fromBitmap(combined);
      } else {
        descriptor = BitmapDescriptorFactory.fromResource(iconRes);
      }
      marker.setIcon(descriptor);
      marker.setAnchor(0.5F, 1.0F);
      // A selected stop is raised above other stops so it stays visible where markers overlap.
      marker.setZIndex(selected ? 2.0F : 1.0F);
      markerManager.routeMids.add(mid);
      number++;
    }

    // Zooms to the stops, and falls back to all shown markers when that call returns false.
    if (fitBounds) {
      if (!markerManager.zoomToFit(markers)) {
        markerManager.zoomToFit(allMarkers);
      }
    }
  }

  /**
   * Returns the ordered list of attractions in the itinerary.
   *
   * @return an ordered list of attractions in the itinerary.
   */
  public final List<ItineraryHeader> getItineraryAttractions(DayPlan itinerary) {
    // Returns the stops of the itinerary as attraction details, in order. Stops whose MID is not
    // among the loaded attractions are left out, and a null itinerary gives an empty list.
    if (itinerary == null) {
      // No itinerary (yet).
      return new ArrayList<>();
    }
    List<ItineraryHeader> attractions = new ArrayList<>(itinerary.badges.length);
    for (PoiEntry attraction : getAttractionEntries(itinerary)) {
      attractions.add(attraction.landmark);
    }
    return attractions;
  }

  /**
   * Builds one carousel entry per stop that has a loaded attraction, logging and skipping the
   * rest. It needs a non-null itinerary and loaded attractions.
   */
  private List<PoiEntry> getAttractionEntries(DayPlan itinerary) {
    List<PoiEntry> entries = new ArrayList<>(itinerary.badges.length);

    for (int i = 0; i < itinerary.badges.length; i++) {
      Badge stop = itinerary.badges[i];
      Itinerary attraction = attractions.get(stop.getName());
      if (attraction == null) {
        Logger.error("Attraction entity not found: " + stop.getName());
      } else {
        // Get the travel time from this stop to the next one.
        Quota travelTime = i < itinerary.badges.length - 1 ? itinerary.badges[i + 1].getQuota() : null;
        entries.add(
            new TransitItem(attraction.details, travelTime));
      }
    }

    return entries;
  }

  /**
   * Sets the start place and recomputes while keeping the latest itinerary's stops.
   */
  public final void setStartMidAndReload(String mid) {
    pendingStartMid = mid;
    computeItinerary(null, null, itineraries.peekLast(), new ArrayList());
  }

  public final void computeItinerary(
      String startMidUpdate,
      String endMidUpdate,
      DayPlan itinerary,
      List requestItems) {

    // A request made while attractions are missing or a computation is still running is dropped
    // without notice.
    if (attractions == null || (computeTask != null && !computeTask.isFinished())) {
      return;
    }

    progressView.setVisibility(View.VISIBLE);

    // Beyond this point the previous task must have been cleared by one of the result handlers.
    Preconditions.checkState(computeTask == null);

    // Collect old entities.
    Set<String> oldEntities = new HashSet<>();
    if (itinerary != null) {
      for (Badge stop : itinerary.badges) {
        oldEntities.add(stop.getName());
      }
    }

    // Removing the only stop of an itinerary produces an empty plan at once, without a
    // computation.
    if (endMidUpdate != null && oldEntities.size() == 1 && oldEntities.contains(endMidUpdate)) {
      onItineraryLoaded(new DayPlan());
      return;
    }

    // The removed place is no longer kept, and if it was the pending start place, that is released
    // too.
    oldEntities.remove(endMidUpdate);

    if (pendingStartMid != null && pendingStartMid.equals(endMidUpdate)) {
      pendingStartMid = null;
    }

    // Collect domains.
    Set<String> attractionIds = attractions.keySet();

    Set<String> allEntities = new HashSet<>();

    // The extra candidate set is empty unless all attractions are wanted. It comes from the
    // session store's IDs when the flag is on and the store exists, and otherwise from the
    // attractions whose index is 1.
    if (showAllAttractions) {
      if (experimentConfig.isConstellationEnabled() && this.sessionStore != null) {
        allEntities = this.sessionStore.getAllIds();
      } else {
        allEntities = new HashSet<>();
        for (Itinerary attraction : attractions.values()) {
          if (attraction.details.index == 1) {
            allEntities.add(attraction.details.tripId);
          }
        }
      }
    }

    // Create settings.
    int doubleMinSize = this.scrollX;
    int gapMinSize = this.scrollY;
    String startMid = this.pendingStartMid;

    // types holds the places to keep: every pinned place, the start place, and every earlier stop.
    Set<String> types = new HashSet<>(this.pinnedMids);
    Set<String> tags = new HashSet<>();

    // The explicit start MID is always included.
    if (startMid != null) {
      types.add(startMid);
    }

    // When earlier stops exist, tags holds all other loaded attractions. categories holds the
    // extra candidates not already in either set. For example, with attractions A to D, A pinned,
    // earlier stops A and B, and extra set {C, E}, types is {A, B}, tags is {C, D} and categories
    // is {E}.
    if (!oldEntities.isEmpty()) {
      types.addAll(oldEntities);
      tags = new HashSet<>(attractionIds);
      tags.removeAll(types);
    }
    Set<String> categories = new HashSet<>(allEntities);
    categories.removeAll(types);
    categories.removeAll(tags);
    SettingsBuilder builder = SettingsBuilder.create();
    // The X and Y values from the latest selection change become minSize and maxSize.
    builder.minSize = doubleMinSize;
    builder.maxSize = gapMinSize;
    builder.types = types;
    builder.tags = tags;
    builder.categories = categories;

    // Set the start place.
    if (startMid != null) {
      builder.label = startMid;
    }

    // The enabled flag is set only when earlier stops are kept.
    if (!oldEntities.isEmpty()) {
      builder.enabled = true;
    }

    Settings settings = builder.build();

    // Execute computation.
    LifecycleAsyncTask task = new ItineraryTask(attractionsLoader).attachActivity(this);
    task.callback = result -> onItineraryLoaded((DayPlan) result);
    task.cancelAction = new ComputeErrorCallback(this, startMidUpdate);
    this.computeTask =
        (ItineraryTask) task.executeOnExecutor(
            ItineraryActivity.executor,
            new PlanRequest[] {
              new PlanRequest(
                  this.accountName,
                  tripId,
                  destinationMetadata.featureId,
                  destinationMetadata.subtitle,
                  settings,
                  requestItems)
            });
  }

  /**
   * Sets whether the itinerary should be saved.
   *
   * @param enabled if true, enables the itinerary save.
   */
  public final void setSaveEnabled(boolean enabled) {
    // The flag is always updated. The menu item may not exist yet, in which case
    // onPrepareOptionsMenu applies the flag once the menu is built.
    hasPendingChanges = enabled;
    MenuItem saveMenuItem = this.saveMenuItem;
    if (saveMenuItem != null) {
      saveMenuItem.setEnabled(enabled);
    }
  }

  /** If the itinerary doesn't have a name, fills in a name built from its places. */
  public final void fillItineraryName() {
    // Names only the latest itinerary, only when its title is empty and attractions are loaded.
    // The title is written into the object in the deque, so it is kept in the saved state and in a
    // later save.
    DayPlan itinerary = itineraries.peekLast();
    if (itinerary != null && TextUtils.isEmpty(itinerary.title)) {
      Map<String, Itinerary> attractions = this.attractions;
      if (attractions != null) {
        itinerary.title =
            PlaceNameUtils.formatPlaceNames(
                this, PlaceNameUtils.collectPlaceNames(itinerary, attractions));
      }
    }
  }

  /** Moves the floating buttons along with the details panel. */
  public final void translateFloatingButtons(float translationY) {
    // Moves each floating button that exists by the same offset as the details panel; in view mode
    // neither exists.
    FloatingActionButton addFab = this.addFab;
    if (addFab != null) {
      addFab.setTranslationY(translationY);
    }
    View backButton = this.backButton;
    if (backButton != null) {
      backButton.setTranslationY(translationY);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keys are written only when they have content, matching the containsKey checks in onCreate.
    // The itineraries are serialized oldest first so the deque order survives re-creation.
    if (pendingStartMid != null) {
      outState.putString(BUNDLE_START_MID, pendingStartMid);
    }
    if (selectedMid != null) {
      outState.putString(BUNDLE_SELECTED_ENTITY_MID, selectedMid);
    }
    if (!pinnedMids.isEmpty()) {
      outState.putStringArrayList(BUNDLE_PINNED_MIDS, new ArrayList<>(pinnedMids));
    }
    if (!itineraries.isEmpty()) {
      Collection<DayPlan> allItineraries = itineraries;
      ItineraryList allItinerariesProto = new ItineraryList();
      allItinerariesProto.itineraries = allItineraries.toArray(new DayPlan[allItineraries.size()]);
      outState.putByteArray(BUNDLE_ITINERARIES, allItinerariesProto.toByteArray());
    }
    // Always written, so onCreate restores false when nothing was pending.
    outState.putBoolean(BUNDLE_HAS_PENDING_CHANGES, hasPendingChanges);
  }

  /** Leaves the activity without asking about unsaved changes. */
  public final void exitWithoutSaving() {
    // Calls the superclass directly, bypassing the discard-confirmation dialog in onBackPressed.
    super.onBackPressed();
  }

  /**
   * Calls onApply on the given fragment's empty panel; it uses no activity state, so it is static.
   */
  public static final void resetPlanPanel(ItineraryFragment fragment) {
    fragment.emptyPanel.onApply();
  }
}
