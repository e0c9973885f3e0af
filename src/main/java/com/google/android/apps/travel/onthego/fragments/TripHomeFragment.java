/*
 * Shows the home screen of one trip destination: tiles for things to do, the itinerary, saved
 * places and tips-and-tricks categories, plus a bar for downloading the destination guide. Setup
 * inflates the layout once the activity exists, and the tiles are built only when trip metadata
 * and destination are both set. Each time the fragment is resumed or becomes visible, it fetches
 * tips data and either the snippet download or a landmark count in the background. Otto bus events
 * and the background callbacks then feed updateUi, which enables or dims the tiles by download
 * status. The bus is registered only between onResume and onPause, and onPause marks pending
 * callbacks canceled.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.ItineraryActivity;
import com.google.android.apps.travel.onthego.activities.SavedPlacesActivity;
import com.google.android.apps.travel.onthego.activities.ThingsToDoActivity;
import com.google.android.apps.travel.onthego.activities.TntActivity;
import com.google.android.apps.travel.onthego.views.VerticalScrollListener;
import com.google.android.apps.travel.onthego.libs.base.Constants;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.apps.travel.onthego.libs.provider.TntProvider;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadErrorEvent;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadProgressEvent;
import com.google.android.apps.travel.onthego.libs.service.DestinationDownloadedEvent;
import com.google.android.apps.travel.onthego.libs.service.DownloadHelper;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.apps.travel.onthego.libs.service.DownloadSnippetsCompletedEvent;
import com.google.android.apps.travel.onthego.libs.service.GuideDeletedEvent;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.tasks.CancelableCallback;
import com.google.android.apps.travel.onthego.libs.tasks.FetchLandmarksCountTask;
import com.google.android.apps.travel.onthego.libs.tasks.FetchTntTask;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.views.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.views.ObservableScrollView;
import com.google.android.libraries.logging.ClientVe;
import com.google.android.libraries.logging.Ve;
import com.google.android.libraries.logging.ViewUtil;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.TipsAndTricksProto.Category;
import com.google.travel.onthego.proto.nano.TipsAndTricksProto.TipsAndTricks;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Trip Home fragment showing guide details for a given trip.
 */
public final class TripHomeFragment extends ScrollableFragment implements
        ObservableScrollView.OnScrollListener {

  String tripId;
  String destinationMid;
  @Inject
  EventLogging eventLogger;
  Destination destination;
  TripMetadata tripMetadata;
  DownloadControl downloadControl;
  private View contentView;

  private CancelableCallback<Integer> ttdUpdateCallback;
  private CancelableCallback<TipsAndTricks> tntFetchCallback;
  /**
   * Category id to its inflated tips tile, so the fetch callback can restore colour and
   * clickability; a repeated category id keeps only the last tile.
   */
  Map<String, CardView> tntTiles = new HashMap<>();

  // UI handles
  CardView thingsToDoTile;
  CardView myPlacesTile;
  ProgressBar progress;
  private LinearLayout rightColumn;
  private LinearLayout leftColumn;
  private View downloadBar;

  @Inject
  DownloadHelper downloadHelper;
  @Inject
  UserManager userManager;
  @Inject
  Bus bus;
  @Inject
  ImageUtils imageUtils;
  @Inject
  TntProvider tntProvider;
  @Inject
  Provider<FetchTntTask> tntTaskProvider;
  @Inject
  Provider<FetchLandmarksCountTask> landmarksNumberTaskProvider;
  /**
   * When true, defaultCardsSetup leaves the spinner hidden; the error dialog's ignore button sets
   * it and initUI clears it.
   */
  boolean showLimited;
  /**
   * Set once a tips response arrives, so later visits to updateUiForDestination skip the fetch.
   */
  boolean isTntFetched;
  TipsAndTricks tnt;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Injection must come first, because the fields used below (DownloadControl aside) are
    // injected.
    super.onActivityCreated(savedInstanceState);
    ((DaggerActivity) getActivity()).inject(this);
    contentView = LayoutInflater.from(getActivity()).inflate(
        R.layout.trip_home_fragment, itemsContainer, false);
    downloadBar = contentView.findViewById(R.id.download_guide_bar);
    Ve downloadVe = new Ve(Constants.VisualElements.ON_THE_GO_DOWNLOAD_TRIP_BUTTON);
    downloadVe.mTrackedUserInteractions.add(4);
    ViewUtil.setVe(downloadBar, downloadVe);
    progress = (ProgressBar) contentView.findViewById(R.id.spinner);
    leftColumn = (LinearLayout) contentView.findViewById(R.id.left_column);
    rightColumn = (LinearLayout) contentView.findViewById(R.id.right_column);
    downloadControl = new DownloadControl(getActivity(), downloadBar);
    
    // The inflated content goes into the container of the scrolling parent, and scroll changes are
    // routed to onScrollChanged.
    itemsContainer.addView(contentView);
    rootView.scrollListener = this;
    
    // Without trip metadata and destination, the tiles stay unbuilt, and the visibility-driven
    // refreshes also return early.
    if (isDestinationSet()) {
      initUI();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered here and unregistered in onPause, so the @Subscribe handlers run only while the
    // fragment is resumed.
    bus.register(this);
    // onResume and setUserVisibleHint both refresh, so either order of becoming visible and being
    // resumed triggers exactly one path.
    if (getUserVisibleHint() && isDestinationSet()) {
      updateUiForDestination();
    }
  }

  private void updateUiForDestination() {
    // The tips fetch is skipped once data has arrived, when there is no destination mid, for trip
    // ids starting with "MM", or while an uncanceled fetch is pending.
    if (!isTntFetched && destinationMid != null) {
      if (!tripId.startsWith("MM")
          && (tntFetchCallback == null || tntFetchCallback.canceled)) {
        tntFetchCallback =
            CancelableCallback.create(new TntFetchingCallback(this, tripId, destinationMid));
        FetchTntTask getTnt = tntTaskProvider.get();
        getTnt.callback = tntFetchCallback;
        getTnt.execute(new FetchTntTask.Param(tripId, destinationMid, destination.id));
      }
    }
    if (isDestinationSet()) {
      // Status 0 starts a snippet download off the main thread, and its result comes back as a
      // DownloadSnippetsCompletedEvent; any other status instead asks for the landmark count,
      // which reaches updateUi through TTDCardUiUpdateCallback.
      if (downloadHelper.getDownloadStatus(userManager.accountId, tripId, destination.id)
          == 0) {
        new AsyncTask<Void, Void, Void>() {
          @Override protected Void doInBackground(Void[] params) {
            downloadHelper.downloadSnippets(userManager.accountId, tripId, destination.id);
            return null;
          }
        }.execute();
      } else if (ttdUpdateCallback == null || ttdUpdateCallback.canceled) {
        FetchLandmarksCountTask fetchLandmarksCount = landmarksNumberTaskProvider.get();
        FetchLandmarksCountTask.Param params = new FetchLandmarksCountTask.Param(
            tripId,
            destination.id);
        ttdUpdateCallback = CancelableCallback.create(new TTDCardUiUpdateCallback(this));
        fetchLandmarksCount.callback = ttdUpdateCallback;
        fetchLandmarksCount.execute(params);
      }
    }
    // The switch callback is installed only while the control reports itself not enabled, and
    // setup runs on every call either way.
    if (!downloadControl.isEnabled()) {
      final boolean multiDestination = tripMetadata.getDestinations().size() > 1;
      downloadControl.tripMetadata = tripMetadata;
      downloadControl.destination = destination;
      downloadControl.callback =
          new DownloadControl.SwitchCallback() {
            @Override
            public int getStatus(String id) {
              // Checks run in order, so downloading (1) wins over downloaded (2), which wins over
              // canceled (3); none of these gives 0.
              return downloadHelper.isDownloading(userManager.accountId, id, destination.id)
                     ? 1
                     : downloadHelper.isDownloaded(userManager.accountId, id, destination.id)
                       ? 2
                       : downloadHelper.isCanceled(userManager.accountId, id, destination.id)
                         ? 3
                         : 0;
            }

            @Override
            public int getProgress(String id) {
              return downloadHelper.getPercentComplete(userManager
                  .accountId, id, destination.id);
            }

            @Override
            public void download() {
              // The helper records the download as started before the service intent goes out; the
              // intent carries whether the trip has more than one destination.
              downloadHelper.startDownload(userManager.accountId, tripId, destination.id);
              getActivity().startService(DownloadService.createDownloadGuideIntent(getActivity(),
                  userManager.accountId,
                  tripId,
                  tripMetadata.trip.name,
                  destination,
                  multiDestination));
              L.d("DOWNLOAD_GUIDE intent sent for:" + tripId);
            }

            @Override
            public void remove() {
              // Removal cancels in the helper, then asks the download service to delete this
              // destination's landmark data, identified by id and name.
              downloadHelper.cancelDownload(userManager.accountId, tripId, destination.id);
              Intent intent = DownloadService.createTripIntent(getActivity(),
                  userManager.accountId,
                  tripId);
              intent.setAction("action.DELETE_DETAILED_LANDMARK_DATA");
              intent.putExtra("destination_id", destination.id.toString());
              intent.putExtra("name", destination.name);
              getActivity().startService(intent);
              L.d("DELETE_LANDMARKS intent sent for:" + destination.name);
            }
          };
    }
    downloadControl.setup();
    // The logger keeps trip name and destination for later events, then records an impression for
    // the content view.
    eventLogger.tripName = tripMetadata.trip.name;
    eventLogger.destination = destination;
    eventLogger.logEvent(eventLogger.makeLogEvent(destination, tripId,
        tripMetadata.trip.name, 0), ClientVe.getClientVeProtoForImpression(contentView));
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
    // Marking both callbacks canceled lets the next updateUiForDestination start fresh fetches
    // instead of waiting on these.
    if (tntFetchCallback != null) {
      tntFetchCallback.canceled = true;
    }
    if (ttdUpdateCallback != null) {
      ttdUpdateCallback.canceled = true;
    }

  }

  @Subscribe
  public void onDownloadSnippetsCompletedEvent(DownloadSnippetsCompletedEvent event) {
    // Like the other download handlers, this one ignores events for other trips or destinations.
    if (isDestinationSet() && event.tripId.equals(tripId)
        && event.destinationId.equals(destination.id)) {
      int howMany = event.countDownloaded;
      L.d("Got DownloadSnippetsCompletedEvent:" + howMany);
      updateUi(event.countDownloaded);
    }
  }

  @Subscribe
  public void onDestinationDownloadErrorEvent(DestinationDownloadErrorEvent event) {
    if (isDestinationSet() && event.tripId.equals(tripId)
        && event.destinationId.equals(destination.id)) {
      L.e("Got DownloadErrorEvent:" + event.message);
      // Zero goes through updateUi, which shows the default dimmed cards when the download status
      // is not 1 or 2.
      updateUi(0);
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setMessage(R.string.download_error_message);
      builder.setPositiveButton(R.string.dialog_button_ignore, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // Ignore hides the spinner for good: showLimited stops defaultCardsSetup from showing it
          // again until initUI runs.
          progress.setVisibility(View.GONE);
          showLimited = true;
          downloadControl.setup();
        }
      });

      builder.setNegativeButton(R.string.dialog_button_retry, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // The account id is read on the main thread before the retry task starts its background
          // work.
          final String accountId = userManager.accountId;
          new AsyncTask<Void, Void, Void>() {
            @Override protected Void doInBackground(Void... params) {
              downloadHelper.downloadSnippets(accountId, tripId, destination.id);
              return null;
            }
          }.execute();
        }
      });

      builder.create().show();
    }
  }

  @Subscribe
  public void onDestinationDownloadedEvent(DestinationDownloadedEvent event) {
    if (isDestinationSet() && event.tripId.equals(tripId)
        && event.destinationId.equals(destination.id)) {
      L.d(String.format("Downloaded %d images", event.imageCount));
      updateUi(event.landmarkCount);
    }
  }

  @Subscribe
  public void onDestinationDownloadProgressEvent(DestinationDownloadProgressEvent event) {
    // Progress is forwarded only while the download control reports itself enabled.
    if (downloadControl.isEnabled() && isDestinationSet() &&
        event.tripId.equals(tripId) && event.destinationId.equals(destination.id)) {
      L.d("Updating:" + event.percentComplete);
      downloadControl.updateProgress(event.percentComplete);
    }
  }

  @Subscribe
  public void onGuideDeletedEvent(GuideDeletedEvent event) {
    // Unlike the download handlers, this one is not filtered by trip or destination.
    if (!TextUtils.isEmpty(event.name)) {
      Snackbar.make(contentView,
          getResources().getString(R.string.guide_deleted_snack_message, event.name),
          Snackbar.LENGTH_LONG).show();
    }
    // -1 makes updateTTDCard leave the things-to-do tile as it is, while the other tiles follow
    // the download status.
    updateUi(-1);
  }

  private void updateTTDCard(int ttdCount) {
    // A negative count means "unknown" and changes nothing; 0 dims the tile to half opacity and
    // disables it; any positive count enables it at full opacity.
    if (ttdCount >= 0) {
      if (ttdCount > 0) {
        thingsToDoTile.setAlpha(1f);
        thingsToDoTile.setEnabled(true);
      }
      else {
        thingsToDoTile.setAlpha(0.5f);
        thingsToDoTile.setEnabled(false);
      }
    }
  }

  /**
   * Both navigation tiles start dimmed and disabled; the spinner shows unless the error dialog's
   * ignore button set showLimited.
   */
  private void defaultCardsSetup() {
    thingsToDoTile.setAlpha(0.5f);
    thingsToDoTile.setEnabled(false);
    myPlacesTile.setAlpha(0.5f);
    myPlacesTile.setEnabled(false);
    if (!showLimited) {
      progress.setVisibility(View.VISIBLE);
    }
  }

  void updateUi(int ttdCount) {
    // With no trip metadata, the trip is logged as missing and the host activity is finished
    // before any destination field is read.
    if (tripMetadata == null) {
      L.e("Trip doesn't exist:" + tripId);
      getActivity().finish();
      return;
    }
    int mode = downloadHelper.getDownloadStatus(userManager.accountId, tripId, destination.id);
    // The download bar is refreshed on every update, before the tiles are set for the status.
    downloadControl.setup();
    
    switch (mode) {
      // Statuses 1 and 2 enable saved places and hide the spinner, and the things-to-do tile
      // follows the count; any other status falls back to the default dimmed state.
      case 1:
        updateTTDCard(ttdCount);
        myPlacesTile.setAlpha(1f);
        myPlacesTile.setEnabled(true);
        progress.setVisibility(View.GONE);
        break;
      case 2:
        updateTTDCard(ttdCount);
        myPlacesTile.setAlpha(1f);
        myPlacesTile.setEnabled(true);
        progress.setVisibility(View.GONE);
        break;
      default:
        defaultCardsSetup();
    }
  }

  private void setupStaticTile(CardView tile, int titleId, int drawableId, float aspectRatio) {
    // Fails fast on a null tile, then sets image, title and the holder's aspect ratio.
    Preconditions.checkNotNull(tile);

    ImageView tileThumbnail = (ImageView) tile.findViewById(R.id.static_tile_thumbnail);
    tileThumbnail.setImageResource(drawableId);
    ((TextView) tile.findViewById(R.id.static_tile_title))
        .setText(getResources().getString(titleId));

    ((FixedAspectRatioFrameLayout) tile.findViewById(R.id.holder)).setAspectRatio(aspectRatio);
  }

  void initUI() {
    thingsToDoTile = (CardView) contentView.findViewById(R.id.things_to_do_tile);
    Ve thingsToDoVe = new Ve(Constants.VisualElements.ON_THE_GO_THINGS_TO_DO_BUTTON);
    thingsToDoVe.mTrackedUserInteractions.add(4);
    ViewUtil.setVe(thingsToDoTile, thingsToDoVe);
    // Things to do and saved places share the 0.7276 ratio, while the itinerary tile is square.
    setupStaticTile(thingsToDoTile,
        R.string.things_to_do_tile_title, R.drawable.ic_things_to_do, 0.7276f);
    thingsToDoTile.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The destination id goes over as a string, since the receiving activity reads both ids as
        // extras.
        Intent intent = new Intent(getActivity(), ThingsToDoActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("destination_id", destination.id.toString());
        L.d("Sending intent to GuideActivity for trip:" + tripId);
        startActivity(intent);
        eventLogger.logEvent(eventLogger.makeLogEvent(tripId, null, null, 0),
            ClientVe.getClientVeProtoForClick(thingsToDoTile));
      }
    });
    final CardView itineraryTile = (CardView) contentView.findViewById(R.id.itinerary_tile);
    Ve itineraryVe = new Ve(Constants.VisualElements.ON_THE_GO_ITINERARY_BUTTON);
    itineraryVe.mTrackedUserInteractions.add(4);
    ViewUtil.setVe(itineraryTile, itineraryVe);
    setupStaticTile(itineraryTile,
        R.string.itinerary_tile_title, R.drawable.ic_itinerary, 1.0f);

    itineraryTile.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final Intent intent = new Intent(getActivity(), ItineraryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("trip_id", tripId);
        intent.putExtras(bundle);
        startActivity(intent);
        eventLogger.logEvent(eventLogger.makeLogEvent(tripId, null, null, 0),
            ClientVe.getClientVeProtoForClick(itineraryTile));
      }
    });
    
    myPlacesTile = (CardView) contentView.findViewById(R.id.my_places_tile);
    Ve myPlacesVe = new Ve(Constants.VisualElements.ON_THE_GO_SAVED_PLACES_BUTTON);
    myPlacesVe.mTrackedUserInteractions.add(4);
    ViewUtil.setVe(myPlacesTile, myPlacesVe);
    setupStaticTile(myPlacesTile, R.string.saved_places_tile_title, R.drawable.ic_your_places,
        0.7276f);
    myPlacesTile.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), SavedPlacesActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("destination_id", destination.id.toString());
        L.d("Sending intent to SavedPlacesActivity for trip: " + tripMetadata.trip.id);
        startActivity(intent);
        eventLogger.logEvent(eventLogger.makeLogEvent(tripId, null, null, 0),
            ClientVe.getClientVeProtoForClick(myPlacesTile));
      }
    });

    // Top padding clears the header image, plus the tab strip when the trip has more than one
    // destination.
    int totalTopPadding = imageUtils.getHeaderHeight();
    if (tripMetadata.getDestinations().size() > 1) {
      totalTopPadding += this.getResources()
          .getDimensionPixelOffset(R.dimen.tabs_layout_height);
    }
    rootView.setPadding(0, totalTopPadding, 0, 0);
    
    // Tips tiles are built only if tips data with at least one category is present when initUI
    // runs.
    if (tnt != null && tnt.category != null && tnt.category.length != 0) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
      for (int i = 0; i < tnt.category.length; i++) {

        // odd positions go to the left column, even ones to the right
        final LinearLayout column;
        if (i % 2 == 1) {
          column = leftColumn;
        }
        else {
          column = rightColumn;
        }
        // For example, i=0 goes right and square, i=1 left and square, i=2 right at 0.7276, i=3
        // left at 0.7276, and i=4 starts the cycle again, so square and tall rows alternate down
        // both columns.
        float aspectRatio = i % 4 < 2 ? 1 : 0.7276f;
        final Category category = tnt.category[i];
        final CardView tile = (CardView) inflater.inflate(
            R.layout.static_tile, column, false);
        tntTiles.put(category.id, tile);
        column.addView(tile);
        String title = category.title;
        String url = category.illustrationUrl;
        Preconditions.checkNotNull(tile);
        ImageView tileThumbnail = (ImageView) tile.findViewById(R.id.static_tile_thumbnail);
        ColorMatrix matrix = new ColorMatrix();
        // Zero saturation shows the thumbnail in grey until TntFetchingCallback clears the filter
        // for this category.
        matrix.setSaturation(0);
        tileThumbnail.setColorFilter(new ColorMatrixColorFilter(matrix));
        imageUtils.renderImageForDestination(destination.id, url, tileThumbnail, 
            R.drawable.quantum_ic_photo_camera_grey600_48);
        ((TextView) tile.findViewById(R.id.static_tile_title)).setText(title);

        ((FixedAspectRatioFrameLayout) tile.findViewById(R.id.holder))
            .setAspectRatio(aspectRatio);
        // A visual element is attached only for a positive veId, and clicks are logged under the
        // same condition.
        if (category.veId > 0) {
          Ve categoryVe = new Ve(category.veId);
          categoryVe.mTrackedUserInteractions.add(4);
          ViewUtil.setVe(tile, categoryVe);
        }
        tile.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(getActivity(), TntActivity.class);
            // Every extra goes through checkNotNull, so a missing trip id, mid, category id or
            // destination id throws instead of starting TntActivity.
            intent.putExtra("trip_id", Preconditions.checkNotNull(tripId));
            intent.putExtra("destination_mid", Preconditions.checkNotNull(destinationMid));
            intent.putExtra("tnt_category_id", Preconditions.checkNotNull(category.id));
            intent.putExtra("destination_id",
                Preconditions.checkNotNull(destination.id.toString()));
            startActivity(intent);
            if (category.veId > 0) {
              eventLogger.logEvent(eventLogger.makeLogEvent(tripId, null, null, 0),
                  ClientVe.getClientVeProtoForClick(tile));
            }
          }
        });
        // Tiles stay unclickable until a tips response names their category; the listener above is
        // already in place for that moment.
        tile.setClickable(false);
      }
    }

    // defaultCardsSetup reads showLimited before it is reset, so a limited state from the ignore
    // button still hides the spinner this one time.
    defaultCardsSetup();
    showLimited = false;
    downloadControl.setupDefault();
    int tabsId = tripMetadata.getDestinations().size() > 1
        ? R.id.tabs
        : 0;
    // Minimum height is screen height less toolbar, status bar (when the platform dimension
    // exists, since getIdentifier returns 0 otherwise) and tabs, so the content always fills the
    // screen; e.g. 1920 - 168 - 72 - 144 = 1536 px.
    int height = displayUtil.getHeight() -
        getResources().getDimensionPixelSize(R.dimen.toolbar_height);
    int resourceId = getResources()
        .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      height -= getResources().getDimensionPixelSize(resourceId);
    }
    if (tabsId != 0) {
      height -= (int) getResources().getDimension(R.dimen.tabs_layout_height);
    }
    itemsContainer.setMinimumHeight(height);
    // The header slides only when the fragment is visible; otherwise setUserVisibleHint does it
    // later.
    if (getUserVisibleHint()) {
      scheduleInitialHeaderSliding();
    }
  }

  public boolean isDestinationSet() {
    return tripMetadata != null && destination != null;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Refreshes only for a fragment that is both resumed and set up; a hint given before onResume
    // is handled by the check in onResume.
    if (isVisibleToUser && isResumed() && isDestinationSet()) {
      scheduleInitialHeaderSliding();
      updateUiForDestination();
    }
  }

  private void scheduleInitialHeaderSliding() {
    // Before the first layout, the scroll position is not yet meaningful, so the slide waits for a
    // global layout pass.
    if (!ViewCompat.isLaidOut(rootView)) {
      rootView.getViewTreeObserver()
          .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // The listener removes itself first, so it fires only on the first layout.
              rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              ((VerticalScrollListener) getActivity()).slideHeaderToFirstCardTop(rootView.getScrollY());
            }
          });
    }
    else {
      ((VerticalScrollListener) getActivity()).slideHeaderToFirstCardTop(rootView.getScrollY());
    }
  }

  /**
   * Scroll positions go straight to the host activity, which must implement VerticalScrollListener
   * or the cast throws.
   */
  @Override
  public void onScrollChanged(int y) {
    ((VerticalScrollListener) getActivity()).onScrolled(y);
  }

  /**
   * Holds the fragment through a weak reference, so a pending fetch does not keep the fragment
   * alive, and a collected fragment makes responses no-ops.
   */
  private static final class TntFetchingCallback implements Callback<TipsAndTricks> {
    private final WeakReference<TripHomeFragment> homeFragmentWeakReference;
    private final String tripId;
    private final String destinationMid;

    @Override public void onResponse(TipsAndTricks tnt) {
      TripHomeFragment homeFragment = homeFragmentWeakReference.get();
      // A null response is ignored and leaves isTntFetched false, so a later refresh tries again.
      if (homeFragment != null && tnt != null) {
        homeFragment.isTntFetched = true;
        if (tnt.category != null) {
          for (Category category : tnt.category) {
            CardView tile = homeFragment.tntTiles.get(category.id);
            // Only categories that have a tile built by initUI become clickable and coloured; the
            // others are logged as warnings.
            if (tile != null) {
              tile.setClickable(true);
              ImageView tileThumbnail = (ImageView) tile.findViewById(R.id.static_tile_thumbnail);
              tileThumbnail.clearColorFilter();
            }
            else {
              L.w(String.format("Category %s has to data in TipsAndTricks response for " +
                  "destination %s", category.id, homeFragment.destination));
            }
          }
        }
        // The response is stored under the trip id and mid taken when the callback was made, not
        // the fragment's current values.
        homeFragment.tntProvider.addTntData(tripId, destinationMid, tnt);
      }
    }

    public TntFetchingCallback(TripHomeFragment fragment, String tripId, String destinationMid) {
      this.homeFragmentWeakReference = new WeakReference<TripHomeFragment>(fragment);
      this.tripId = tripId;
      this.destinationMid = destinationMid;
    }

    @Override
    public void onError(Exception exception) {
      L.e("Error while fetching TNT data", exception);
      TripHomeFragment tripHomeFragment = homeFragmentWeakReference.get();
      if (tripHomeFragment != null) {
        Snackbar.make(tripHomeFragment.contentView,
            tripHomeFragment.getActivity().getResources()
                .getString(R.string.tnt_fetch_error),
            Snackbar.LENGTH_LONG).show();
      }
    }
  }

  /**
   * Hands the fetched landmark count to updateUi through a weak reference, doing nothing once the
   * fragment has been collected.
   */
  private static final class TTDCardUiUpdateCallback implements Callback<Integer> {
    private final WeakReference<TripHomeFragment> homeFragmentWeakReference;

    @Override
    public void onResponse(Integer result) {
      TripHomeFragment tripHomeFragment = homeFragmentWeakReference.get();
      if (tripHomeFragment != null) {
        tripHomeFragment.updateUi(result);
      }
    }

    public TTDCardUiUpdateCallback(TripHomeFragment tripHomeFragment) {
      this.homeFragmentWeakReference = new WeakReference<TripHomeFragment>(tripHomeFragment);
    }

    @Override
    public void onError(Exception e) {
      L.e("Error while fetching landmark number data", e);
    }
  }
}
