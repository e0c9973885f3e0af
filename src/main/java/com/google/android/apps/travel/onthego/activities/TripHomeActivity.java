/*
 * Shows a trip's destinations as tabs over a pager, either for a saved trip (trip mode) or for an
 * exploration chosen by explored destination id, place mid or a rectangle of E7 coordinates.
 * onCreate reads the intent and saved state into fields, and onResume may offer a survey, asks for
 * location permission and starts one async load whose callback is showTrip. showTrip logs
 * notification taps, builds the tabs through showTripData, then consumes at most one pending
 * OPEN_DESTINATION and one OPEN_LANDMARK deep-link action. The loaded result in travelResult is
 * read by the menu, title, pager and tab handlers, and loadRequested keeps later resumes from
 * reloading until an edit returns OK.
 */
package com.google.android.apps.travel.onthego.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActionSource;
import unnamed.AnalyticsEvent;
import unnamed.AttributionBinder;
import unnamed.CacheAgeConstants;
import unnamed.Colors;
import unnamed.ConfirmDialogs;
import unnamed.DateTimeFormatter;
import unnamed.DeepLinkAction;
import unnamed.DeepLinkActionType;
import unnamed.DeepLinkParser;
import unnamed.DeepLinkState;
import unnamed.DeleteTripDialog;
import unnamed.TripCreationParams;

import unnamed.DeviceCheck;
import unnamed.EventLogger;
import unnamed.ExperimentFlags;
import unnamed.ExpiringList;
import unnamed.Ids;
import unnamed.IndicatorListener;
import unnamed.ItineraryEntry;
import unnamed.LifecycleAsyncTask;
import unnamed.LocationFinder;
import unnamed.Logger;
import unnamed.Menus;
import unnamed.NotificationPoster;
import unnamed.PageActionSets;
import unnamed.PageActions;
import unnamed.PermissionHelper;
import unnamed.Ad;
import javax.inject.Provider;
import unnamed.ScrollHeaderController;
import unnamed.SessionTracker;
import unnamed.SiteIdSource;
import unnamed.StopId;
import unnamed.StringPairListener;
import unnamed.Strings;
import unnamed.SurveyComponent;
import unnamed.SurveyConfig;
import unnamed.SurveyDownloadErrorListener;
import unnamed.SurveyDownloadListener;

import unnamed.SurveyManager;
import unnamed.TabbedActivity;
import unnamed.TileIndex;
import unnamed.TripDestination;
import unnamed.TripDestinationsParams;
import unnamed.TripHomeDismissListener;
import unnamed.TripHomePagerAdapter;
import unnamed.TripHomeRefreshDialogListener;
import unnamed.TripHomeRunnable;

import unnamed.TripStatusGateway;

/**
 * Displays the home page for a trip, or restricted mode for exploring destinations by region.
 */
public class TripHomeActivity extends TabbedActivity implements
    IndicatorListener, StringPairListener, ActionSource {

  /**
   * Account id from accountProvider; onCreate throws NullPointerException through checkNotNull if
   * the provider gives null.
   */
  public String accountId;
  public String tripId;
  public String exploredDestinationId;
  public String placeMid;
  /**
   * North-west and south-east corners as a TileIndex pair, filled only when neither an explored
   * destination id nor a mid was given.
   */
  public Pair regionBounds;
  /**
   * True when the intent has a trip_id and is not flagged is_ephemeral; picks the trip loader over
   * the destination loader in onResume.
   */
  public boolean tripMode;
  public DeepLinkState deepLinkState;
  /**
   * Set by showTrip; while true onResume skips loading, and an OK result from the edit screen
   * clears it so the next resume reloads.
   */
  public boolean loadRequested;
  public boolean dialogShown;
  /**
   * Saved under "WRB" so a recreated activity still counts as resumed before; the survey check
   * only runs when this is already true on resume.
   */
  public boolean hasResumed;
  /**
   * Latest loaded result, read by the menu, title, pager and tab-indicator handlers.
   */
  public ExpiringList travelResult;

  public View contentView;

  public View progressView;

  public TabbedLayout tabLayout;

  public Provider accountProvider;

  public Provider tripLoaderProvider;

  public Provider destinationLoaderProvider;

  public PermissionHelper permissionHelper;

  public NotificationPoster notificationHelper;

  public SurveyConfig ratingGate;
  public SurveyManager ratingPrompter;

  public TripStatusGateway guideDownloader;

  public EventLogger eventLogger;

  public Locale locale;
  public LocationFinder locationHelper;
  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    accountId = Preconditions.checkNotNull((String) accountProvider.get());

    // Computed once here, while createPageActions calls isTripIntent again from the intent.
    tripMode = isTripIntent();

    if (tripMode) {
      tripId = getIntent().getStringExtra("trip_id");
      if (tripId == null) {
        Logger.warn("Trip id was not provided.");
        finish();
      }
    } else {
      // Exploration inputs are tried in order: explored destination id, then place mid, then the
      // region rectangle.
      exploredDestinationId = getIntent().getStringExtra(
          "explored_destination_id");
      if (exploredDestinationId == null) {
        placeMid = getIntent().getStringExtra("mid");
        if (placeMid == null) {
          // Integer.MAX_VALUE marks a missing extra; the values are degrees times 1e7, so a
          // latitude of 37.5 degrees arrives as 375000000.
          final int nwLatE7 = getIntent().getIntExtra(
              "region_nw_lat_e7", Integer.MAX_VALUE);
          final int nwLngE7 = getIntent().getIntExtra(
              "region_nw_lng_e7", Integer.MAX_VALUE);
          final int seLatE7 = getIntent().getIntExtra(
              "region_se_lat_e7", Integer.MAX_VALUE);
          final int seLngE7 = getIntent().getIntExtra(
              "region_se_lng_e7", Integer.MAX_VALUE);
          if (nwLatE7 == Integer.MAX_VALUE
              || nwLngE7 == Integer.MAX_VALUE
              || seLatE7 == Integer.MAX_VALUE
              || seLngE7 == Integer.MAX_VALUE) {
            Logger.warn("No valid destination parameters.");
            finish();
          }
          regionBounds = new Pair<>(
              new TileIndex(nwLatE7, nwLngE7),
              new TileIndex(seLatE7, seLngE7));
        }
      }
    }

    // Saved state wins over the intent, so after recreation the tab last picked by the user is
    // kept rather than the one the activity was launched with.
    String restoredDestinationId =
        savedState != null ? savedState.getString("destination_id")
            : getIntent().getStringExtra("destination_id");
    if (restoredDestinationId != null) {
      // selectedPlace is later matched against the destination ids in showTripData to choose the
      // starting tab.
      selectedPlace = StopId.decode(restoredDestinationId);
      String.format(Locale.US,
          "Requested restoration for destination %s", selectedPlace);
    }

    contentView = findViewById(Ids.content);
    progressView = findViewById(Ids.progress);
    tabLayout = (TabbedLayout) findViewById(Ids.tabs);

    final String sharedBy = getIntent().getStringExtra("trip_shared_by");
    if (sharedBy != null) {
      final String message = getString(Strings.tripSharedBy, sharedBy);
      Snackbar.make(contentView, message, 0).show();
    }

    deepLinkState = new DeepLinkState();
    // Deep-link actions are parsed only on first creation, so a recreated activity does not replay
    // them.
    if (savedState == null) {
      deepLinkState.setActions(DeepLinkParser.parseIntent(getIntent()), getIntent().getData());
    } else {
      hasResumed = savedState.getBoolean("WRB");
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Skipped on the first resume after a fresh start.
    if (hasResumed) {
      // The same ratingGate object serves as both the survey config here and the site id source
      // below.
      SurveyConfig surveyConfig = ratingGate;
      boolean showRating = false;

      // The survey is offered only online, in the US locale, after enough sessions.
      if (DeviceCheck.isOnline(this)
          && ((Locale) surveyConfig.idProvider.get()).equals(Locale.US)) {
        SessionTracker sessionStore = surveyConfig.user;
        // The time since the last session, the stored SESSION_COUNTER of at least 3 and the
        // home-page survey experiment flag must all pass.
        showRating = System.currentTimeMillis() - sessionStore.lastSessionTime >= 30L
            && surveyConfig.user.getPreferences().getInt("SESSION_COUNTER", 0) >= 3L
            && surveyConfig.featureFlags.isExperimentEnabled(ExperimentFlags.homePageHatsSurveyEnabled);
      }

      if (showRating) {
        SurveyManager surveyManager = ratingPrompter;
        SiteIdSource siteIdSource = ratingGate;
        surveyManager.lifecycleOwner = this;
        surveyManager.siteIdProvider = siteIdSource;
        String siteId = surveyManager.siteIdProvider.getSiteId();
        Context context = surveyManager.context;
        // A stored survey timestamp other than -1 for this site id means a survey was already
        // recorded, so the manager unregisters instead of downloading another.
        if (SurveyComponent.getInstance().getSurveyClient().getSurveyTimestamp(siteId, context) != -1L) {
          surveyManager.unregister(this, siteIdSource.getSiteId());
        } else {
          // Otherwise a download task bound to this activity is started, with listener objects
          // holding the manager as its success and cancel actions.
          LifecycleAsyncTask task = ((LifecycleAsyncTask)
              surveyManager.adIdProvider.get()).attachActivity(this);
          task.callback = new SurveyDownloadListener(surveyManager);
          task.cancelAction = new SurveyDownloadErrorListener(surveyManager);
          task.execute(new Void[0]);
        }
      }
    }
    // Set only after the survey check, so the first resume of a fresh activity never prompts.
    hasResumed = true;

    LocationFinder locationFinder = locationHelper;
    // With the permission held the finder starts at once; otherwise one request is sent,
    // pendingRequest stops repeat prompts on later resumes, and the callback starts the finder.
    if (PermissionHelper.isGranted(this, "android.permission.ACCESS_FINE_LOCATION")) {
      locationFinder.start();
    } else if (!locationFinder.pendingRequest) {
      locationFinder.pendingRequest = true;
      locationFinder.store.requestPermissions(this,
          "android.permission.ACCESS_FINE_LOCATION",
          () -> locationFinder.start(), null);
    }

    // Once a result has been shown, resuming does not fetch it again.
    if (loadRequested) {
      return;
    }

    // The progress view stays up until the loader's callback builds the tabs.
    contentView.setVisibility(View.GONE);
    progressView.setVisibility(View.VISIBLE);

    if (tripMode) {
      LifecycleAsyncTask task = ((LifecycleAsyncTask) tripLoaderProvider.get()).attachActivity(this);
      task.callback = trip -> showTrip((ExpiringList) trip);
      // Both branches hand their result to showTrip; the trip loader gets the account and trip id,
      // the destination loader gets every exploration input plus the is_ephemeral flag.
      task.setTitleResId(Strings.tripLoading).setFinishOnError().execute(
          new TripDestinationsParams[] {new TripDestinationsParams(accountId, tripId)});
    } else {
      LifecycleAsyncTask task =
          ((LifecycleAsyncTask) destinationLoaderProvider.get()).attachActivity(this);
      task.callback = trip -> showTrip((ExpiringList) trip);
      task.setTitleResId(Strings.tripLoading).setFinishOnError().execute(
          new TripCreationParams[] {new TripCreationParams(
              accountId,
              exploredDestinationId,
              placeMid,
              regionBounds,
              getIntent().getBooleanExtra("is_ephemeral", false))});
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Request code 1 is the edit-trip launch made in onOptionsItemSelected.
    switch (requestCode) {
      case 1:
        if (resultCode == Activity.RESULT_OK) {
          // Reload the trip on the next resume.
          loadRequested = false;
          // Clearing selectedPlace makes showTripData fall back to the first tab after the reload.
          selectedPlace = null;
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  public final PageActions createPageActions() {
    return isTripIntent() ? PageActionSets.subtitle
        : PageActionSets.plainTitle;
  }

  private final boolean isTripIntent() {
    // An ephemeral flag wins even when a trip_id is present.
    return !getIntent().getBooleanExtra("is_ephemeral", false)
        && getIntent().getStringExtra("trip_id") != null;
  }

  /**
   * Displays a given set of trip destinations.
   */
  public final void showTrip(ExpiringList trip) {
    // Set first so a resume during the rest of this method does not start a second load.
    loadRequested = true;
    travelResult = trip;
    int destinationIndex = 0;

    // Source codes 101, 102 and 103 match the new-trip, upcoming-trip and just-landed events
    // logged below; the default 0 logs nothing.
    int source = getIntent().getIntExtra("notification_source", 0);
    String tripId = getIntent().getStringExtra("trip_id");
    String tripName = getIntent().getStringExtra("trip_name");
    String notificationTag = getIntent().getStringExtra("notification_tag");
    switch (source) {
      case 101:
        eventLogger.logEventWithLabel(tripId, tripName,
            AnalyticsEvent.NOTIFICATION_NEW_TRIP_INTERACTION);
        break;
      case 102:
        // The upcoming-trip notification is cancelled using its tag and the source code as the id.
        notificationHelper.notificationManager.cancel(notificationTag, source);
        eventLogger.logEventWithLabel(tripId, tripName,
            AnalyticsEvent.NOTIFICATION_UPCOMING_TRIP_INTERACTION);
        // For the upcoming-trip case the guide for the first destination downloads at once on an
        // unmetered connection, or after a confirm dialog that runs TripHomeRunnable.
        if (travelResult != null
            && !TripDestination.fromTrip(travelResult.itinerary).isEmpty()) {
          TripDestination firstDestination =
              (TripDestination) TripDestination.fromTrip(travelResult.itinerary).get(0);
          if (!DeviceCheck.isMetered(this)) {
            startGuideDownload(this, travelResult, firstDestination);
          } else {
            ConfirmDialogs.createAlternate(this,
                new TripHomeRunnable(this, firstDestination), null).show();
          }
        }
        break;
      case 103:
        eventLogger.logEventWithLabel(tripId, tripName,
            AnalyticsEvent.NOTIFICATION_JUST_LANDED_INTERACTION);
        break;
      default:
        break;
    }

    // Tabs must exist before a deep-link action selects one of them.
    showTripData(trip);

    DeepLinkState state = deepLinkState;
    // Only the first OPEN_DESTINATION action is handled per call; it is removed and the loop
    // breaks at once, so the list is not iterated after being changed.
    for (DeepLinkAction action : (List<DeepLinkAction>) state.actions) {
      if (action.type == DeepLinkActionType.OPEN_DESTINATION) {
        String openDestinationId = action.getDestinationId();
        // Decoded as the notifications encode it (StopId.toString: "F:0x..:0x..").
        StopId destinationId = StopId.decode(openDestinationId);
        if (destinationId != null) {
          List destinations = getActions();
          // Linear search for the tab whose featureId equals the decoded id: a match at the third
          // destination gives index 2, no match ends with -1.
          while (true) {
            if (destinationIndex >= destinations.size()) {
              destinationIndex = -1;
              break;
            }
            TripDestination destination = (TripDestination) destinations.get(destinationIndex);
            if (destination.info.featureId != null && destination.info.featureId.equals(destinationId)) {
              break;
            }
            destinationIndex++;
          }
          if (destinationIndex < 0) {
            Logger.warn(new StringBuilder(String.valueOf(destinationId).length() + 26)
                .append("Couldn't find destination ")
                .append(String.valueOf(destinationId)).toString());
            // An unknown or undecodable destination discards every pending action, so a following
            // OPEN_LANDMARK is dropped as well.
            state.clearActions();
          } else {
            setSelectedIndex(destinationIndex);
          }
        } else {
          String valueOf = String.valueOf(openDestinationId);
          Logger.warn(valueOf.length() != 0
              ? "Invalid destination id ".concat(valueOf)
              : new String("Invalid destination id "));
          state.clearActions();
        }
        state.actions.remove(action);
        break;
      }
    }

    // Looking for OPEN_LANDMARK actions
    state = deepLinkState;
    // Landmarks follow the same one-action pattern, but the destination comes from
    // state.destinationId, not from the action.
    for (DeepLinkAction action : (List<DeepLinkAction>) state.actions) {
      if (action.type != DeepLinkActionType.OPEN_LANDMARK) {
        continue;
      }
      String destId = state.destinationId;
      String placeId = action.getPlaceId();
      String valueOf = String.valueOf(placeId);
      Logger.info(valueOf.length() != 0
          ? "Processing open landmark UI action. mid: ".concat(valueOf)
          : new String("Processing open landmark UI action. mid: "));
      if (destId == null) {
        Logger.warn("No required destination");
        state.clearActions();
      } else {
        String valueOf2 = String.valueOf(destId);
        Logger.info(valueOf2.length() != 0
            ? "Opening landmark at destination: ".concat(valueOf2)
            : new String("Opening landmark at destination: "));

        // onLinkParsed decodes the destination and opens the landmark details screen.
        onLinkParsed(destId, placeId);
      }
      state.actions.remove(action);
      break;
    }

    // Makes onPrepareOptionsMenu run again now that travelResult is set.
    invalidateOptionsMenu();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Sharing reservations is disabled when the itinerary has no entries.
    if (travelResult != null && travelResult.itinerary.entries.length == 0) {
      MenuItem shareItem = menu.findItem(Ids.shareReservations);
      if (shareItem != null) {
        shareItem.setEnabled(false);
      }
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == Ids.editTrip) {
      // Edit and share need the network; offline they show a snackbar and still report the item as
      // handled.
      if (!requireNetwork(Strings.editTripOffline)) {
        return true;
      }
      // The result comes back to onActivityResult under request code 1.
      startActivityForResult(EditTripActivity.buildEditTripIntent(this, tripId), 1);
      return true;
    }
    if (itemId == Ids.deleteTrip) {
      DeleteTripDialog.create(this, accountId, tripId,
          travelResult.itinerary.label,
          () -> finish()).show();
      return true;
    }
    if (itemId == Ids.shareReservations) {
      if (!requireNetwork(Strings.shareReservationsOffline)) {
        return true;
      }
      startActivity(ShareReservationsActivity.createIntent(this, tripId));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private final boolean requireNetwork(int messageId) {
    if (DeviceCheck.isOnline(this)) {
      return true;
    }
    Snackbar.make(contentView, messageId, 0).show();
    return false;
  }

  /**
   * Builds a trip-mode intent; the optional uri becomes the intent data that onCreate passes to
   * the deep-link state on first creation.
   */
  public static Intent newIntent(Context context, String tripId, Uri tripUri) {
    final Intent intent = new Intent(context, TripHomeActivity.class);
    intent.putExtra("trip_id", Preconditions.checkNotNull(tripId));
    if (tripUri != null) {
      intent.setData(tripUri);
    }
    return intent;
  }

  public final void startGuideDownload(Context context,
      final ItineraryEntry trip, final TripDestination destination) {
    eventLogger.logTripEvent(destination.info,
        trip.itinerary.name,
        trip.itinerary.label,
        AnalyticsEvent.DESTINATION_DOWNLOAD_STARTED);
    // The grant uses the first destination of the itinerary, not necessarily the destination whose
    // guide is downloaded below.
    guideDownloader.grant(accountId,
        trip.itinerary.name,
        ((TripDestination) TripDestination.fromTrip(trip.itinerary).get(0)).info.featureId);
    final Intent intent = DownloadService.createDownloadGuideIntent(context,
        accountId, trip.itinerary.name, trip.itinerary.label,
        destination.info);
    context.startService(intent);
    String valueOf = String.valueOf(trip.itinerary.name);
    Logger.info(valueOf.length() != 0 ? "DOWNLOAD_GUIDE intent sent for:".concat(valueOf)
        : new String("DOWNLOAD_GUIDE intent sent for:"));
  }

  public final void showTripData(ItineraryEntry trip) {
    pagerModel = trip;

    // Active trips get the plain-title page actions, other trips the subtitle actions.
    if (trip.active) {
      pageActions = PageActionSets.plainTitle;
    } else {
      pageActions = PageActionSets.subtitle;
    }

    // Tabs are rebuilt from scratch so a reload does not add duplicates.
    tabLayout.removeAllTabs();
    List destinations = TripDestination.fromTrip(trip.itinerary);
    final ArrayList destinationIds = new ArrayList<>();
    for (final TripDestination destination : (List<TripDestination>) destinations) {
      // destinationIds is filled in tab order, so a position in it is also a tab index.
      destinationIds.add(destination.info.featureId);
      tabLayout.addTab(destination.info.title, null,
          getResources().getColor(Colors.tabText),
          getResources().getColor(Colors.tabTextSelected),
          mapProvider);
    }

    bindTabLayout(tabLayout);
    tabLayout.updateTabs();
    tabLayout.setIndicatorColor(getResources().getColor(Colors.tabIndicator));

    bindPager(pager);
    tabLayout.setViewPager(pager);

    // indexOf gives -1 when selectedPlace is null or not in this trip, and max clamps that to the
    // first tab; a match on the second id gives 1.
    final int destinationIndex =
        Math.max(0, destinationIds.indexOf(selectedPlace));

    tabLayout.selectTab(destinationIndex);

    pageActions.onTitleRequested(this);

    heroView.setVisibility(View.GONE);
    spinnerView.setVisibility(View.VISIBLE);
    TabbedLayout layout = tabLayout;
    layout.tabStrip.setBackgroundColor(getResources().getColor(Colors.tabBackground));
    // The tab strip is hidden when the trip has one destination or none.
    tabLayout.setVisibility(TripDestination.fromTrip(trip.itinerary).size() <= 1
        ? View.GONE
        : View.VISIBLE);

    cardPresenter = new ScrollHeaderController(
        this, sharedElementView, progressContainer, pendingMenuItem, photoModel);

    // Show dialog if the trip contains old items.
    long oldItemThresholdMillis = System.currentTimeMillis()
        - CacheAgeConstants.THIRTY_DAYS_MILLIS;
    // Items dated more than thirty days before now trigger the refresh prompt unless dialogShown
    // is already set; both buttons get listeners holding this activity.
    if (!travelResult.getItemsBefore(oldItemThresholdMillis).isEmpty()
        && !dialogShown) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(Strings.oldItemsMessage);
      builder.setPositiveButton(Strings.oldItemsConfirm,
          new TripHomeRefreshDialogListener(this));
      builder.setNegativeButton(Strings.oldItemsDismiss,
          new TripHomeDismissListener(this));
      builder.create().show();
    }
  }

  @Override
  public final void bindPager(ViewPager pager) {
    // The adapter is built from travelResult, so this only works after a load has set it.
    pager.setAdapter(new TripHomePagerAdapter(getSupportFragmentManager(), travelResult));
  }

  @Override
  public final void bindTabLayout(TabbedLayout layout) {
    layout.indicatorListener = this;
  }

  @Override
  public final void onIndicatorMoved(View view, int index) {
    // The same tab index picks the photo from the itinerary groups and the destination from
    // fromTrip, so both lists are taken to be in tab order.
    final Ad photo = travelResult.itinerary.groups[index]
        .photo;
    // Recording the selected destination here is what onSaveInstanceState later persists.
    selectedPlace =
        ((TripDestination) TripDestination.fromTrip(travelResult.itinerary).get(index)).info.featureId;
    loadHeroImage(photo);
    new AttributionBinder(this,
        (TextView) findViewById(Ids.photoAttribution)).bindAttribution(photo);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public final List getActions() {
    // showTrip searches this list when matching an OPEN_DESTINATION deep link to a tab.
    return TripDestination.fromTrip(travelResult.itinerary);
  }

  @Override
  public final void setSelectedIndex(int index) {
    tabLayout.selectTab(index);
  }

  @Override
  public final void onLinkParsed(String destinationId, String placeId) {
    // Decoded as the notifications encode it (StopId.toString: "F:0x..:0x..").
    StopId destId = StopId.decode(destinationId);
    if (destId != null) {
      // The segment found for the decoded id supplies the destination info passed to the landmark
      // screen.
      TripDestination destination = travelResult.findSegment(destId);
      startActivity(LandmarkDetailsActivity.createIntent(
          this, tripId, destination.info, placeId));
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    if (selectedPlace != null) {
      // Stored with toString so onCreate can read it back through StopId.decode.
      outState.putString("destination_id", selectedPlace.toString());
    }
    outState.putBoolean("WRB", hasResumed);
  }

  @Override
  public final void resetMenu(Menu menu) {
    getMenuInflater().inflate(Menus.tripHome, menu);
    // The edit item is kept in pendingMenuItem; if the header controller already exists it gets
    // the item now, otherwise showTripData passes it when constructing the controller.
    pendingMenuItem = menu.findItem(Ids.editTrip);
    if (cardPresenter != null) {
      cardPresenter.menuItem = pendingMenuItem;
    }
  }
  @Override
  public final void inflateMenu(Menu menu) {
    getMenuInflater().inflate(Menus.tripHomeSecondary, menu);
  }

  @Override
  public final void updateTitleAndSubtitle() {
    setTitle(travelResult.itinerary.label);
    // The subtitle shows the trip's date range from its start and end times, formatted with the
    // injected locale.
    final String datesText = DateTimeFormatter.formatDateRange(this,
        locale,
        travelResult.getStartMillis(),
        travelResult.getEndMillis());
    toolbar.setSubtitle(datesText);
  }

  @Override
  public final void updateTitle() {
    setTitle(travelResult.itinerary.label);
  }

}
