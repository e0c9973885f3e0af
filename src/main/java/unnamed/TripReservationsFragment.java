/*
 * Shows one trip's reservations in a RecyclerView beneath a banner and routes actions on them to
 * other screens. onCreateView inflates the layout and shows the spinner. onActivityCreated reads
 * the trip id, destination position and ephemeral flag, binds a TripViewController to the layout,
 * starts the first load, and sets up list padding, the banner and the scroll listener. Each load
 * runs a task whose ReservationsLoadCallback fills the list; RESULT_OK from the add, edit, view or
 * move screens, and each successful delete, trigger a reload. Deletes ask for confirmation first,
 * and the options menu offers sharing plus a highlight shown once per account.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentActivity;
import javax.inject.Provider;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.travel.onthego.activities.MoveReservationsActivity;
import com.google.android.apps.travel.onthego.activities.ReservationActivity;
import com.google.android.apps.travel.onthego.activities.ShareReservationsActivity;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Fragment showing reservations associated with a single trip.
 */
public class TripReservationsFragment extends BaseFragment implements TripActionListener {

  /**
   * Request code for MoveReservationsActivity, started from onTripSelected; its RESULT_OK reloads,
   * shows a snackbar naming the destination trip and starts a trip download.
   */
  private static final int REQUEST_CODE_MOVE = 4;

  /**
   * ADD, EDIT and VIEW results only trigger a reload on RESULT_OK; EDIT is used by
   * onDownloadRequested and VIEW by onTripAction.
   */
  private static final int REQUEST_CODE_ADD = 1;
  private static final int REQUEST_CODE_EDIT = 3;
  private static final int REQUEST_CODE_VIEW = 2;

  /**
   * loadReservations casts get() to TripMetadataTask, and DeleteReservationListener casts
   * noteRequestFactory's result to EditTripTask; any other type throws ClassCastException.
   */
  public Provider requestFactory;
  public Provider noteRequestFactory;

  /**
   * Set in onActivityCreated and sent with every load, edit and download request; it also selects
   * the preferences that remember the share highlight.
   */
  public String accountName;

  /**
   * getPreferences(accountName) returns the store that holds SHARING_DISCOVERY_TIME for that
   * account.
   */
  public AccountChangeListener preferences;
  /**
   * The selected account id; its value is stored as accountName in onActivityCreated.
   */
  public Provider accountIdProvider;
  /**
   * Only isPortrait() is read, as the last argument to ScrollHeaderController.
   */
  public DisplaySize featureFlags;
  /**
   * The id of the trip to be viewed by this fragment.
   */
  public String tripId;

  /**
   * The destination position within the trip, passed on when opening a reservation.
   */
  public int destinationPosition;

  /**
   * Whether this trip is ephemeral.
   */
  public boolean ephemeral;

  /**
   * The controller used to display the trip reservations.
   */
  public TripViewController reservationsAdapter;

  /**
   * Inflated in onCreateView; every other view is found under it and snackbars anchor to it, so it
   * must exist before onActivityCreated runs.
   */
  public View rootView;
  /**
   * Made visible at the start of each load and each delete; ReservationsLoadCallback,
   * DeleteSuccessCallback and ErrorDialogRunnable hide it again.
   */
  public View progressView;
  public RecyclerView recyclerView;
  /**
   * Both are built at the end of onActivityCreated, the listener from the list and this
   * controller; the listener is registered only between onResume and onPause.
   */
  public ScrollHeaderController bannerPresenter;
  public HeaderScrollListener scrollListener;
  public View emptyView;
  /**
   * Trip data from the last completed load, set by ReservationsLoadCallback;
   * DeleteReservationListener copies it into the old and new Trip and checks that its name equals
   * the trip id it was given.
   */
  public TripMessage reservations;

  /**
   * DeleteSuccessCallback logs each delete through it.
   */
  public EventLogger reservationStore;
  /**
   * Supplies the banner's height and aspect ratio and loads the banner image.
   */
  public ImageLoader imageLoader;
  /**
   * Passed to TripViewController in onActivityCreated, so it must be set before then.
   */
  public Locale locale;

  /**
   * The spinner starts visible because onActivityCreated begins a load right away;
   * setHasOptionsMenu(true) makes onCreateOptionsMenu run for this fragment.
   */
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(Layouts.trip_reservations_fragment, container, false);
    progressView = rootView.findViewById(ViewIds.progress);
    progressView.setVisibility(View.VISIBLE);
    setHasOptionsMenu(true);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // checkNotNull throws NullPointerException if the provider yields no account, so the fragment
    // cannot continue without one.
    accountName = (String) Preconditions.checkNotNull(accountIdProvider.get());
    // Saved state wins over the arguments.
    Bundle extras = savedInstanceState != null ? savedInstanceState : getArguments();
    // When saved state is present, the arguments are not read at all; missing keys give null, 0
    // and false.
    tripId = extras.getString("trip_id");
    destinationPosition = extras.getInt("destination_position", 0);
    ephemeral = extras.getBoolean("is_ephemeral", false);

    Context context = getContext();
    reservationsAdapter = new TripViewController(context, locale, this);
    // ReservationsLoadCallback updates the controller only while loadingView is non-null, and
    // onDestroy clears it. The controller's contentView is the empty_view and its emptyView is the
    // placeholder.
    reservationsAdapter.loadingView = rootView;
    reservationsAdapter.contentView = rootView.findViewById(ViewIds.empty_view);
    reservationsAdapter.listView = (RecyclerView) rootView.findViewById(ViewIds.recycler_view);
    reservationsAdapter.emptyView = rootView.findViewById(ViewIds.placeholder);

    // ReservationsLoadCallback reads emptyView, scrollListener and bannerPresenter, which are
    // assigned below, so the task's result has to arrive after this method returns.
    reloadReservations();

    // Same view as the controller's listView; it starts GONE and becomes VISIBLE only when the
    // trip has day items.
    recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recycler_view);
    recyclerView.setVisibility(View.GONE);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
    // reverse.
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));

    // Derived from the non-desktop header height; it is also used below as the empty view's top
    // padding.
    int bannerHeight = imageLoader.getHeightFor(
        DimensionUtil.getHeaderHeight(getActivity(), false /* desktop */));

    // Leave room at the top of the list for the banner.
    ViewPaddingUtils.adjustPadding(recyclerView, 0, bannerHeight, 0, 0);

    FixedAspectRatioFrameLayout bannerBar =
        (FixedAspectRatioFrameLayout) rootView.findViewById(ViewIds.banner_frame);
    // Taken from the same header height as bannerHeight, so the frame's shape agrees with the
    // space left above the list.
    float aspectRatio = imageLoader.getAspectRatioFor(
        DimensionUtil.getHeaderHeight(getActivity(), false /* desktop */));
    bannerBar.setAspectRatio(aspectRatio);

    ImageView bannerImage =
        (ImageView) bannerBar.findViewById(ViewIds.banner_image);

    imageLoader.loadCenterInside(Drawables.trip_banner, bannerImage);
    // Same view as the controller's contentView; after a load, ReservationsLoadCallback reads its
    // visibility, GONE meaning the list is shown, to choose between starting header scrolling and
    // pinning the banner at position 0.
    emptyView = rootView.findViewById(ViewIds.empty_view);
    emptyView.setVisibility(View.GONE);

    // Push down any empty state text to not overlap with banner.
    ViewPaddingUtils.adjustPadding(emptyView, 0, bannerHeight, 0, 0);

    // Ephemeral trips skip this extra bottom padding.
    if (!ephemeral) {
      // Add extra space at the bottom of the list.
      int spaceBelowControl = getResources().getDimensionPixelOffset(
          Dimens.list_bottom_padding);
      ViewPaddingUtils.adjustPadding(recyclerView, 0, 0, 0, spaceBelowControl);
    }

    // Built from the banner header view, banner image, imageLoader and featureFlags.isPortrait(),
    // with the desktop flag false.
    bannerPresenter = new ScrollHeaderController(
        getActivity(),
        rootView.findViewById(ViewIds.banner_header),
        bannerImage,
        false, /* desktop */
        imageLoader,
        featureFlags.isPortrait());
    scrollListener = new HeaderScrollListener(
        recyclerView, bannerPresenter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with the removal in onPause, so each resume adds the listener once and each pause
    // takes it off.
    recyclerView.addOnScrollListener(scrollListener);
  }

  @Override
  public void onPause() {
    super.onPause();
    // The banner's animation is cancelled before scroll events stop arriving.
    bannerPresenter.cancelAnimation();
    recyclerView.removeOnScrollListener(scrollListener);
  }

  /**
   * Writes the keys onActivityCreated reads, so a recreated fragment reloads the same trip and
   * ignores its original arguments.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The trip id, destination position and ephemeral flag survive recreation.
    outState.putString("trip_id", tripId);
    outState.putInt("destination_position", destinationPosition);
    outState.putBoolean("is_ephemeral", ephemeral);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing loadingView makes a load that completes after destruction skip all controller view
    // updates.
    reservationsAdapter.loadingView = null;
  }

  /**
   * Always reloads the trip in the tripId field; DeleteSuccessCallback and onActivityResult call
   * it after changes.
   */
  public final void reloadReservations() {
    loadReservations(tripId);
  }

  /**
   * Opens the reservation under VIEW; the tripId parameter, not the field, goes into the intent,
   * and RESULT_OK later triggers a reload.
   */
  @Override
  public final void onTripAction(String tripId, String id, int type) {
    startActivityForResult(
        ReservationActivity.createIntent(getContext(), tripId, destinationPosition, id, type),
        REQUEST_CODE_VIEW);
  }

  /**
   * Offline, only a snackbar is shown; online, the edit screen opens with the reservation's etag
   * under EDIT, whose RESULT_OK reloads.
   */
  @Override
  public final void onDownloadRequested(
      String downloadTripId, String reservationId, String etag, int reservationType) {
    // Check for device connectivity.
    if (!DeviceCheck.isConnected(getContext())) {
      showSnackBar(Strings.edit_reservation_offline);
    } else {
      startActivityForResult(
          ReservationEditActivity.createIntent(
              getContext(), downloadTripId, reservationId, etag, destinationPosition, reservationType), REQUEST_CODE_EDIT);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Example: requestCode 3 with RESULT_OK gives true and a reload, while 3 with RESULT_CANCELED
    // gives false; code 4 is handled separately below.
    boolean reloadReservations = // True if reservation data should be refreshed.
        ((requestCode == REQUEST_CODE_ADD
            || requestCode == REQUEST_CODE_EDIT
            || requestCode == REQUEST_CODE_VIEW)
                && resultCode == Activity.RESULT_OK);
    if (reloadReservations) {
      reloadReservations();
    }

    // A successful move result must carry an intent with trip_name, which fills the
    // reservations_moved message.
    if (requestCode == REQUEST_CODE_MOVE && resultCode == Activity.RESULT_OK) {
      reloadReservations();
      String tripName = data.getStringExtra("trip_name");
      String successText = getResources().getString(Strings.reservations_moved, tripName);
      Snackbar.make(rootView, successText, Snackbar.LENGTH_LONG).show();

      // Start the service to download the trips.
      Intent serviceIntent = DownloadService.createDownloadTripsIntent(
          getContext(), accountName, 0);
      getActivity().startService(serviceIntent);
    }
  }

  /**
   * Offline, only a snackbar appears; online, a confirmation dialog opens, and only its Delete
   * button starts DeleteReservationListener.
   */
  @Override
  public final void onDeleteRequested(
      final String tripId, String reservationTitle, final String id, final int type) {
    // Check for device connectivity.
    if (!DeviceCheck.isConnected(getContext())) {
      showSnackBar(Strings.delete_reservation_offline);
      return;
    }

    // Determine the appropriate strings for this reservation type.
    int modalTitle = 0;
    int modalBody = 0;
    switch (type) {
      case 1:
        modalTitle = Strings.delete_car_rental_title;
        modalBody = Strings.delete_car_rental_message;
        break;
      case 2:
        modalTitle = Strings.delete_flight_title;
        modalBody = Strings.delete_flight_message;
        break;
      case 4:
        modalTitle = Strings.delete_hotel_title;
        modalBody = Strings.delete_hotel_message;
        break;
      case 5:
        modalTitle = Strings.delete_restaurant_title;
        modalBody = Strings.delete_restaurant_message;
        break;
      case 6:
        modalTitle = Strings.delete_transportation_title;
        modalBody = Strings.delete_transportation_message;
        break;
      // Types 6 and 7 get separate strings here, though DeleteSuccessCallback logs both under one
      // event.
      case 7:
        modalTitle = Strings.delete_route_title;
        modalBody = Strings.delete_route_message;
        break;
      case 8:
        modalTitle = Strings.delete_note_title;
        modalBody = Strings.delete_note_message;
        break;
      default:
        // Type 3 and any other value land here; the dialog is still built with 0 as both title and
        // message ids.
        Logger.error("Invalid reservation type: " + type);
    }

    // The Cancel button has no listener, so it only dismisses the dialog; nothing is deleted until
    // Delete is pressed.
    new AlertDialog.Builder(getActivity())
        .setTitle(modalTitle)
        .setMessage(modalBody)
        .setPositiveButton(
            Strings.delete,
            new DeleteReservationListener(
                this, tripId, reservationTitle, id, type))
        .setNegativeButton(Strings.cancel, null)
        .create()
        .show();
  }

  /**
   * Offline, only a snackbar appears; online, the move screen opens with the old trip id and
   * reservation id under MOVE, handled in onActivityResult.
   */
  @Override
  public final void onTripSelected(final String oldTripId, final String reservationId) {
    // Check for device connectivity.
    if (!DeviceCheck.isConnected(getContext())) {
      showSnackBar(Strings.move_reservation_offline);
    } else {
      // Start the move activity with the appropriate data.
      FragmentActivity activity = getActivity();
      Intent intent = new Intent(activity, MoveReservationsActivity.class);
      intent.putExtra("trip_id", oldTripId);
      intent.putExtra("element_reservation_id", reservationId);

      startActivityForResult(intent, REQUEST_CODE_MOVE);
    }
  }

  /**
   * Takes a task from requestFactory, attaches it to this fragment and sets the callback before
   * execute, so the result reaches ReservationsLoadCallback; the task gets one TripMetadataParams
   * with the account and trip id.
   */
  private final void loadReservations(String tripId) {

    progressView.setVisibility(View.VISIBLE);  // Show the progress spinner while loading.
    LifecycleAsyncTask reservationsTask =
        ((TripMetadataTask) requestFactory.get()).attachFragment(this);
    reservationsTask.callback = new ReservationsLoadCallback(this);
    reservationsTask
        .setTitleResId(Strings.loading_reservations)
        .setFinishOnError()
        .execute(new TripMetadataParams[] {new TripMetadataParams(accountName, tripId)});
  }

  /**
   * Each message shown here anchors to rootView with LENGTH_LONG.
   */
  private final void showSnackBar(int messageId) {
    Snackbar.make(rootView, messageId, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(Menus.trip_reservations, menu);

    // recyclerView is null until onActivityCreated runs. ReservationsLoadCallback calls
    // invalidateOptionsMenu after each load, so this check reruns with the list's new visibility.
    if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
      MenuItem shareMenu = menu.findItem(ViewIds.action_share);
      shareMenu.setIcon(Drawables.ic_share);
      shareMenu.setVisible(true);

      // Display a shareDiscovery the first time an itinerary is shown for the account. This allows
      // the shareDiscovery to be displayed only once.
      boolean shareDiscoveryShown =
          ((preferences.getPreferences(accountName)
          .getLong("SHARING_DISCOVERY_TIME", 0) > 0) ? true : false);
      if (!shareDiscoveryShown) {
        preferences.getPreferences(accountName)
        .edit()
        .putLong("SHARING_DISCOVERY_TIME", System.currentTimeMillis())
        .apply();

        // Construct the shareDiscovery.
        ViewTarget shareTarget = new ViewTarget(ViewIds.action_share);
        TapTargetOptions shareOptions = new TapTargetOptions(shareTarget);
        shareOptions.headerText =
            getResources().getString(Strings.share_highlight_title);
        shareOptions.bodyText =
            getResources().getString(Strings.share_highlight_body);
        shareOptions.bodyTextAppearance = TextAppearanceIds.highlight_body_text;
        shareOptions.pulseInnerColor =
            getResources().getColor(Colors.highlight_pulse_inner);
        shareOptions.outerColor =
            getResources().getColor(Colors.highlight_outer);

        // TapTargetSpec takes every option positionally, so the argument order must match its
        // constructor exactly.
        TapTargetSpec shareSpec = new TapTargetSpec(
            shareOptions.viewFinder,
            shareOptions.targetViewTintColor,
            shareOptions.confiningViewId,
            shareOptions.headerText,
            shareOptions.headerTextSizeRes,
            shareOptions.headerTextAppearance,
            shareOptions.headerTextColor,
            shareOptions.headerTextAlignment,
            shareOptions.bodyText,
            shareOptions.bodyTextSizeRes,
            shareOptions.bodyTextAppearance,
            shareOptions.bodyTextColor,
            shareOptions.bodyTextAlignment,
            shareOptions.dismissActionText,
            shareOptions.dismissActionTextAppearance,
            shareOptions.dismissActionTextColor,
            shareOptions.dismissActionRippleColor,
            shareOptions.dismissActionTextAlignment,
            shareOptions.outerColor,
            shareOptions.pulseInnerColor,
            shareOptions.pulseOuterColor,
            shareOptions.scrimColor,
            shareOptions.targetTextColor,
            shareOptions.targetDrawable,
            shareOptions.targetDrawableColor,
            shareOptions.targetScale,
            shareOptions.targetShadowEnabled,
            shareOptions.callbackId,
            shareOptions.taskTag,
            shareOptions.verticalOffsetRes,
            shareOptions.horizontalOffsetRes,
            shareOptions.centerThresholdRes,
            shareOptions.taskCompleteOnTap,
            shareOptions.duration,
            shareOptions.pinToClosestVerticalEdge,
            shareOptions.swipeToDismissEnabled,
            shareOptions.textVerticalGravityHint,
            shareOptions.contentDescription,
            shareOptions.pulseAnimationType,
            shareOptions.featureHighlightStyle,
            shareOptions.themeOverlay);

        // The highlight goes into the child fragment manager, which needs this fragment attached
        // and not being removed.
        Preconditions.checkNotNull(this);
        if (isAdded() && !isRemoving()) {
          // Pass the highlight configuration to the highlight fragment.
          Bundle bundle = new Bundle();
          // Each spec field is stored under its own fh_ key in the highlight fragment's arguments.
          bundle.putParcelable("fh_view_finder", shareSpec.viewFinder);
          bundle.putInt("fh_target_view_tint_color", shareSpec.targetViewTintColor);
          bundle.putInt("fh_confining_view_id", shareSpec.confiningViewId);
          bundle.putCharSequence("fh_header_text", shareSpec.headerText);
          bundle.putInt("fh_header_text_size_res", shareSpec.headerTextSizeRes);
          bundle.putInt("fh_header_text_appearance", shareSpec.headerTextAppearance);
          bundle.putParcelable("fh_header_text_color", shareSpec.headerTextColor);
          bundle.putInt("fh_header_text_alignment", shareSpec.headerTextAlignment);
          bundle.putCharSequence("fh_body_text", shareSpec.bodyText);
          bundle.putInt("fh_body_text_size_res", shareSpec.bodyTextSizeRes);
          bundle.putInt("fh_body_text_appearance", shareSpec.bodyTextAppearance);
          bundle.putParcelable("fh_body_text_color", shareSpec.bodyTextColor);
          bundle.putInt("fh_body_text_alignment", shareSpec.bodyTextAlignment);
          bundle.putCharSequence("fh_dismiss_action_text", shareSpec.dismissActionText);
          bundle.putInt(
              "fh_dismiss_action_text_appearance", shareSpec.dismissActionTextAppearance);
          bundle.putParcelable("fh_dismiss_action_text_color", shareSpec.dismissActionTextColor);
          bundle.putParcelable(
              "fh_dismiss_action_ripple_color", shareSpec.dismissActionRippleColor);
          bundle.putInt("fh_dismiss_action_text_alignment", shareSpec.dismissActionTextAlignment);
          bundle.putInt("fh_outer_color", shareSpec.outerColor);
          bundle.putInt("fh_pulse_inner_color", shareSpec.pulseInnerColor);
          bundle.putInt("fh_pulse_outer_color", shareSpec.pulseOuterColor);
          bundle.putInt("fh_scrim_color", shareSpec.scrimColor);
          bundle.putInt("fh_target_text_color", shareSpec.targetTextColor);
          bundle.putInt("fh_target_drawable", shareSpec.targetDrawable);
          bundle.putInt("fh_target_drawable_color", shareSpec.targetDrawableColor);
          bundle.putBoolean("fh_target_shadow_enabled", shareSpec.targetShadowEnabled);
          bundle.putFloat("fh_target_scale", shareSpec.targetScale);
          bundle.putString("fh_callback_id", shareSpec.callbackId);
          bundle.putString("fh_task_tag", shareSpec.taskTag);
          bundle.putInt("fh_vertical_offset_res", shareSpec.verticalOffsetRes);
          bundle.putInt("fh_horizontal_offset_res", shareSpec.horizontalOffsetRes);
          bundle.putInt("fh_center_threshold_res", shareSpec.centerThresholdRes);
          bundle.putBoolean("fh_task_complete_on_tap", shareSpec.taskCompleteOnTap);
          bundle.putLong("fh_duration", shareSpec.duration);
          bundle.putBoolean(
              "fh_pin_to_closest_vertical_edge", shareSpec.pinToClosestVerticalEdge);
          bundle.putBoolean("fh_swipe_to_dismiss_enabled", shareSpec.swipeToDismissEnabled);
          bundle.putInt("fh_text_vertical_gravity_hint", shareSpec.textVerticalGravityHint);
          bundle.putCharSequence("fh_content_description", shareSpec.contentDescription);
          bundle.putSerializable("fh_pulse_animation_type", shareSpec.pulseAnimationType);
          bundle.putSerializable("fh_feature_highlight_style", shareSpec.featureHighlightStyle);
          bundle.putInt("fh_theme_overlay", shareSpec.themeOverlay);

          HighlightFragment highlightFragment = new HighlightFragment();
          highlightFragment.setArguments(bundle);
          FragmentActivity activity = getActivity();
          FragmentManager childFragmentManager = getChildFragmentManager();
          if (!highlightFragment.isAdded()) {
            highlightFragment.state = 1;
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            Preconditions.checkNotNull(activity);

            // Remove a highlight that is already showing in this activity.
            View highlightView = activity.findViewById(FeatureHighlightIds.feature_highlight_view);
            Fragment existingHighlight;
            if (highlightView instanceof FeatureHighlightView) {
              existingHighlight = (HighlightFragment) highlightView.getTag(
                  FeatureHighlightIds.feature_highlight_fragment);
            } else {
              existingHighlight = null;
            }
            // If the old highlight lives in this child manager, its removal joins the same
            // transaction as the add; otherwise it is removed and executed at once in its own
            // manager, so it is gone before the new one is added.
            if (existingHighlight != null) {
              FragmentManager existingManager = existingHighlight.getFragmentManager();
              if (existingManager == childFragmentManager) {
                transaction.remove(existingHighlight);
              } else {
                existingManager.beginTransaction().remove(existingHighlight).commit();
                existingManager.executePendingTransactions();
              }
            }
            // commitNow adds the highlight synchronously under its fixed tag.
            transaction
                .add(
                    highlightFragment,
                    "com.google.android.libraries.material.featurehighlight.FeatureHighlightFragment")
                .commitNow();
          }
        }
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Share opens ShareReservationsActivity for this trip and returns true to consume the click;
    // other items go to super.
    if (item.getItemId() == ViewIds.action_share) {
      startActivity(
          ShareReservationsActivity.createIntent(
              getActivity(), tripId));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
