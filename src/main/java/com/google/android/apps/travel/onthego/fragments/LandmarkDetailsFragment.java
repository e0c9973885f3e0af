/*
 * Shows the details page for one landmark. onCreateView inflates the layout, onActivityCreated
 * looks up its views, and onResume starts a FetchLandmarkDetailsTask whose EntityFetchingCallback
 * fills the page when the EntityDetails arrive. The fetch is keyed by the "mid", "trip_id" and
 * "destination_id" fragment arguments, and the isEntityFetched flag stops later resumes from
 * fetching again. The response drives the PhotoFragment carousel, rating, star toggle,
 * description, map snapshot, reviews, contact rows, open hours and action buttons. Star taps
 * update the view at once and send an UpdateStarredPlaceTask, whose StarStatusCallback holds the
 * fragment weakly and flips the star back on error.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;
import com.google.android.apps.travel.onthego.libs.feedback.FastFeedbackHelper;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.maps.MapUtils;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.android.apps.travel.onthego.libs.model.EntityDetails;
import com.google.android.apps.travel.onthego.libs.model.Location;
import com.google.android.apps.travel.onthego.libs.model.Review;
import com.google.android.apps.travel.onthego.libs.openhours.OpenHoursForDay;
import com.google.android.apps.travel.onthego.libs.openhours.PlaceDetailsOpenHoursFormatter;
import com.google.android.apps.travel.onthego.libs.openhours.PlaceOpenHours;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.tasks.CancelableCallback;
import com.google.android.apps.travel.onthego.libs.tasks.FetchLandmarkDetailsTask;
import com.google.android.apps.travel.onthego.libs.tasks.UpdateStarredPlaceTask;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.presenter.PhotoAttributionPresenter;
import com.google.android.apps.travel.onthego.presenter.ReviewPresenter;
import com.google.android.apps.travel.onthego.views.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.views.LandmarkDetailsToolbarTinter;
import com.google.android.apps.travel.onthego.views.ObservableScrollView;
import com.google.android.apps.travel.onthego.views.TabbedLayout;
import com.google.android.libraries.logging.ClientVe;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CompactEntity;
import com.google.travel.onthego.proto.nano.CompactTimeSchedule;
import com.google.travel.onthego.proto.nano.OnTheGoProtos;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.LaunchIntentClickListener;

/**
 * A fragment that shows details for a given landmark.
 */
public final class LandmarkDetailsFragment extends Fragment {

  /**
   * Formats the average rating with one decimal place, so 4.36 becomes "4.4". Because the integer
   * part is "#", a value below one prints with no leading zero.
   */
  static final DecimalFormat RATING_DECIMAL_FORMAT = new DecimalFormat("#.0");

  /**
   * Injected fields stay null until onActivityCreated injects them through the hosting
   * DaggerActivity, so no code that uses them may run before that call.
   */
  @Inject
  ImageUtils imageUtils;
  @Inject
  MapUtils mapUtils;
  @Inject
  UserManager userManager;
  /**
   * Each star click and each fetch takes a new task from these providers rather than reusing one.
   */
  @Inject
  Provider<UpdateStarredPlaceTask> starredPlaceTaskProvider;
  @Inject
  Provider<FetchLandmarkDetailsTask> fetchLandmarkDetailsTaskProvider;
  @Inject
  EventLogging eventLogger;

  /**
   * View fields are all looked up from rootView in onActivityCreated, so they can only be used
   * after that call.
   */
  TabbedLayout carouselIconsLayout;
  ViewPager viewPager;
  ObservableScrollView scrollView;
  View rootView;
  View loadingLayout;
  View contentLayout;
  LandmarkDetailsToolbarTinter toolbarTinter;
  TextView directions;
  View websiteTextView;
  View fullStarView;
  View emptyStarView;
  /**
   * Star state: 0 shows the empty star and any other value shows the full star. It is first set
   * from the fetched snippet, then flipped at once by the star click listeners and corrected by
   * StarStatusCallback.
   */
  int starStatus;
  View landmarkDescriptionLayout;
  TextView entityDescription;
  TextView entityDescriptionAttribution;

  /**
   * entity is set when the fetch succeeds; isEntityFetched then keeps onResume from fetching again
   * after a pause.
   */
  Entity entity;
  boolean isEntityFetched;
  /**
   * Wrapper around the current EntityFetchingCallback. onPause sets its canceled flag, and
   * onResume makes a new wrapper for each new fetch.
   */
  private CancelableCallback<EntityDetails> entityFetchingCallback;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call the two menu callbacks below are not invoked for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.landmark_details_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // Only the feedback item is handled here; any other item goes to the superclass.
    if (item.getItemId() == R.id.details_feedback) {
      FastFeedbackHelper
          .buildLandmarkFeedbackDialog(getActivity(), new FastFeedbackHelper.SubmitListener() {
            @Override
            public void submit(ArrayList<Integer> selectedIndices) {
            }
          })
          .show();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    // Runs after onCreateView has set rootView, which every findViewById call below depends on.
    super.onActivityCreated(savedInstanceState);
    ((DaggerActivity) getActivity()).inject(this);

    // A fetch needs both a mid and a trip id, so with either one empty the error is logged and the
    // hosting activity is asked to finish.
    if (TextUtils.isEmpty(getSelectedMid()) || TextUtils.isEmpty(getSelectedTripId())) {
      L.e(String.format("Landmark details fragment was created with mid = %s and tripId = %s",
          getSelectedMid(), getSelectedTripId()));
      getActivity().finish();
    }

    loadingLayout = rootView.findViewById(R.id.loading_layout);
    contentLayout = rootView.findViewById(R.id.content_layout);
    scrollView = (ObservableScrollView) rootView.findViewById(R.id.scrollable_content);
    // The tinter is created here but only attached as scroll and layout listener once the fetched
    // content is shown.
    toolbarTinter = new LandmarkDetailsToolbarTinter(this);

    directions = (TextView) rootView.findViewById(R.id.directions);
    websiteTextView = rootView.findViewById(R.id.website);
    fullStarView = rootView.findViewById(R.id.entity_full_star);
    emptyStarView = rootView.findViewById(R.id.entity_empty_star);

    landmarkDescriptionLayout = rootView.findViewById(R.id.landmark_description_layout);
    entityDescription = (TextView) rootView.findViewById(R.id.entity_description);
    entityDescriptionAttribution = (TextView) rootView.findViewById(R.id.entity_description_attribution);

    viewPager = (ViewPager) rootView.findViewById(R.id.image_pages);
    carouselIconsLayout = (TabbedLayout) rootView.findViewById(R.id.carousel_icons);

    // The host must be a LandmarkDetailsActivity, since its toolbar is reached through this cast.
    int textColor = getResources().getColor(R.color.quantum_black_secondary_text);
    ((LandmarkDetailsActivity) getActivity()).toolbar.setTitleTextColor(textColor);
  }

  /**
   * Each getter reads one key from the fragment arguments; Bundle.getString returns null when the
   * key is absent.
   */
  String getSelectedMid() {
    return getArguments().getString("mid");
  }

  String getSelectedTripId() {
    return getArguments().getString("trip_id");
  }

  /**
   * Parsed again on every call; the result keys the fetch, the photo pages and the map image
   * subdirectory.
   */
  DestinationId getSelectedDestinationId() {
    return DestinationId.fromString(getArguments().getString("destination_id"));
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {

    // Inflated without attaching, because the fragment manager adds the returned view to the
    // container itself.
    rootView = inflater.inflate(R.layout.landmark_details_fragment, container, false);
    return rootView;
  }

  /**
   * Make the following fields appear if and only if they contain value from fetched {@link
   * com.google.android.apps.travel.onthego.libs.model.EntityDetails}:
   *
   * <p>address, phone number, and opening hours.
   */
  void setupLandmarkContacts(final Entity entity) {
    // The whole contacts block hides only when address, phone and schedule are all missing. A
    // schedule with no components keeps the block but hides the open-hours row further down.
    final View contactsLayout = rootView.findViewById(R.id.contacts_layout);
    if (TextUtils.isEmpty(entity.address) && TextUtils.isEmpty(entity.formattedPhoneNumber)
        && entity.snippet.scheduleProto == null) {
      contactsLayout.setVisibility(View.GONE);
      return;
    }

    if (!TextUtils.isEmpty(entity.address)) {
      final TextView addressTextView = (TextView) rootView.findViewById(R.id.landmark_address);
      addressTextView.setText(entity.address);
      // Tapping the address row launches a map intent for the snippet location.
      rootView.findViewById(R.id.landmark_address_block)
          .setOnClickListener(new LaunchIntentClickListener(getActivity(), mapUtils
              .getMapIntentUri(entity.snippet.location)));
    } else {
      rootView.findViewById(R.id.landmark_address_block).setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(entity.formattedPhoneNumber)) {
      final TextView phoneNumberTextView = (TextView) rootView.findViewById(R.id.landmark_phone);
      phoneNumberTextView.setText(entity.formattedPhoneNumber);
      // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
      rootView.findViewById(R.id.landmark_phone_block)
          .setOnClickListener(new LaunchIntentClickListener(getActivity(),
              Uri.parse("tel://" + entity.formattedPhoneNumber), Intent.ACTION_DIAL));
    } else {
      rootView.findViewById(R.id.landmark_phone_block).setVisibility(View.GONE);
    }

    CompactTimeSchedule.TimeScheduleProto scheduleProto = entity.snippet.scheduleProto;
    if (scheduleProto != null && scheduleProto.component != null
        && scheduleProto.component.length > 0) {
      // Set up open hours
      Calendar currentCalendar = Calendar.getInstance(TimeZone.getTimeZone(entity.snippet.timezone));
      currentCalendar.setTimeInMillis(System.currentTimeMillis());

      PlaceOpenHours placeOpenHours =
          new PlaceOpenHours(entity.snippet.scheduleProto, currentCalendar, false, false);
      // One entry per day; each becomes one table row below.
      final List<OpenHoursForDay> openHoursForDayList = placeOpenHours.getAllOpenHours();

      final TableLayout openHoursForAllDayTableLayout =
          (TableLayout) rootView.findViewById(R.id.landmark_all_days_open_hours);

      Resources resources = getActivity().getResources();
      // Add each day's open hours to the table layout to form each day has only one row.
      for (OpenHoursForDay openHoursForDay : openHoursForDayList) {

        // Inflated with the table as parent only to get its layout params; addView attaches the
        // row afterwards.
        final TableRow tableRow = (TableRow) LayoutInflater.from(getActivity())
            .inflate(R.layout.landmark_details_open_hours_row, openHoursForAllDayTableLayout, false);
        final TextView day = (TextView) tableRow.findViewById(R.id.day);
        day.setText(resources.getString(openHoursForDay.day.textId));

        final TextView openHours = (TextView) tableRow.findViewById(R.id.open_hours);
        // A day with several intervals shows them on separate lines, so two intervals give two
        // lines in one cell.
        openHours.setText(TextUtils.join("\n", openHoursForDay.getIntervalStrings(getActivity())));

        openHoursForAllDayTableLayout.addView(tableRow);

        // calendarIndex is compared with Calendar.DAY_OF_WEEK (1 for Sunday up to 7 for Saturday)
        // of the landmark-local calendar to bold today's row.
        if (openHoursForDay.day.calendarIndex == currentCalendar.get(Calendar.DAY_OF_WEEK)) {
          day.setTypeface(null, Typeface.BOLD);
          openHours.setTypeface(null, Typeface.BOLD);
        }
      }
      TextView currentDayOpenHours;
      currentDayOpenHours = (TextView) rootView.findViewById(R.id.landmark_current_day_open_hours);

      // The formatter supplies the context and the closedColor and closingSoonColor read by the
      // spans below.
      final PlaceDetailsOpenHoursFormatter formatter = new PlaceDetailsOpenHoursFormatter(
          getActivity(),
          getResources().getColor(R.color.quantum_googred500),
          getResources().getColor(R.color.quantum_orange500));
      final PlaceOpenHours.OpenStatusMessage openStatusMessage = placeOpenHours.getOpenStatusMessage();

      final CharSequence formattedOpenHours;
      // A null message or status 0 gives empty text, which falls through to the empty-hours label
      // below.
      if (openStatusMessage != null && openStatusMessage.status != 0) {
        final SpannableStringBuilder openHoursSnippet = new SpannableStringBuilder();
        // Each case builds one snippet. Closing-soon and closed states get coloured spans, while
        // open states stay in the default colour.
        switch (openStatusMessage.status) {
          case PlaceOpenHours.OpenStatus.OPEN_ALL_DAY:
            openHoursSnippet.append(
                formatter.context.getString(com.google.android.apps.travel.onthego.libs.openhours.R.string.OPEN_24_HOURS));
            break;
          case PlaceOpenHours.OpenStatus.OPEN_NOW_WILL_REOPEN:
          case PlaceOpenHours.OpenStatus.OPEN_NOW_LAST_INTERVAL:
            openHoursSnippet.append(
                formatter.context.getString(
                    com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_OPEN_TODAY,
                    TextUtils.join(", ", placeOpenHours.getIntervalStringsForToday(formatter.context))));
            break;
          case PlaceOpenHours.OpenStatus.CLOSING_SOON_WILL_REOPEN:
          case PlaceOpenHours.OpenStatus.CLOSING_SOON_LAST_INTERVAL:
            String concatenatedIntervals =
                TextUtils.join(", ", placeOpenHours.getIntervalStringsForToday(formatter.context));
            String closingSoon =
                formatter.context.getString(
                    com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_CLOSING_SOON,
                    concatenatedIntervals);
            // Only the text before the joined intervals is coloured: if the intervals start at
            // index 14, characters 0 to 13 take the closing-soon colour and the times keep the
            // default colour.
            int firstPartSize = closingSoon.indexOf(concatenatedIntervals);
            openHoursSnippet.append(closingSoon);
            openHoursSnippet.setSpan(
                new ForegroundColorSpan(formatter.closingSoonColor), 0, firstPartSize, 0);
            break;
          case PlaceOpenHours.OpenStatus.CLOSED_NOW_NOT_OPENED_EARLIER_WILL_REOPEN:
            openHoursSnippet
                .append(formatter.context.getString(
                    com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_CLOSED_PERIOD))
                .append(" ");
            // The span covers the closed label and its trailing space, and is set before the
            // opening time is appended.
            openHoursSnippet.setSpan(
                new ForegroundColorSpan(formatter.closedColor), 0, openHoursSnippet.length(), 0);
            openHoursSnippet.append(formatter.context.getString(
                com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_OPENS_AT,
                openStatusMessage.nextInterval.getFormattedStartTime(formatter.context)));
            break;
          case PlaceOpenHours.OpenStatus.CLOSED_NOW_OPENED_EARLIER_WILL_REOPEN:
            openHoursSnippet
                .append(formatter.context.getString(
                    com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_CLOSED_PERIOD))
                .append(" ");
            // Same shape as the case above, but with the reopens-at message for a place that was
            // already open earlier today.
            openHoursSnippet.setSpan(
                new ForegroundColorSpan(formatter.closedColor), 0, openHoursSnippet.length(), 0);
            openHoursSnippet.append(formatter.context.getString(
                com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_REOPENS_AT,
                openStatusMessage.nextInterval.getFormattedStartTime(formatter.context)));
            break;
          case PlaceOpenHours.OpenStatus.CLOSED_FOR_DAY:
            // Shows the end time of the current interval, formatted for the device locale in the
            // interval's own time zone.
            openHoursSnippet.append(
                formatter.context.getString(
                    com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_CLOSED_AT,
                    DateTimeFormatUtils.formatTime(formatter.context.getResources()
                            .getConfiguration().locale,
                        openStatusMessage.currentInterval.endTime.getTimeInMillis(),
                        openStatusMessage.currentInterval.timeZone)));
            openHoursSnippet.setSpan(
                new ForegroundColorSpan(formatter.closedColor), 0, openHoursSnippet.length(), 0);
            break;
          case PlaceOpenHours.OpenStatus.CLOSED_ALL_DAY:
            openHoursSnippet.append(
                formatter.context.getString(
                    com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_CLOSED_TODAY));
            openHoursSnippet.setSpan(
                new ForegroundColorSpan(formatter.closedColor), 0, openHoursSnippet.length(), 0);
            break;
          case PlaceOpenHours.OpenStatus.RELOCATED:
            openHoursSnippet.append(
                formatter.context.getString(
                    com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_RELOCATED));
            openHoursSnippet.setSpan(
                new ForegroundColorSpan(formatter.closedColor), 0, openHoursSnippet.length(), 0);
            break;
          case PlaceOpenHours.OpenStatus.PERMANENTLY_CLOSED:
            openHoursSnippet.append(
                formatter.context.getString(
                    com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_PERMANENTLY_CLOSED));
            openHoursSnippet.setSpan(
                new ForegroundColorSpan(formatter.closedColor), 0, openHoursSnippet.length(), 0);
            break;
          // An unmatched status leaves the builder empty.
          default:
            break;
        }
        formattedOpenHours = new SpannableString(openHoursSnippet);
      } else {
        formattedOpenHours = "";
      }

      // TextUtils.equals compares characters, so the empty SpannableString left by the default
      // case also counts as empty and shows the fallback label.
      if (TextUtils.equals(formattedOpenHours, "")) {
        currentDayOpenHours.setText(
            getResources().getString(R.string.landmark_details_empty_today_open_hours_label));
      } else {
        currentDayOpenHours.setText(formattedOpenHours);
      }
    } else {
      // With no schedule components the open-hours row is hidden.
      rootView.findViewById(R.id.landmark_open_hours_block).setVisibility(View.GONE);
    }
  }

  /**
   * Appends one review view per review, with a spacer only between neighbours: three reviews add
   * five children (review, spacer, review, spacer, review). A null or empty list hides the
   * section. The layout is only appended to, never cleared.
   */
  void setupReviews(final List<Review> reviews) {
    LinearLayout reviewsLayout = (LinearLayout) rootView.findViewById(R.id.reviews);
    if (reviews == null || reviews.isEmpty()) {
      reviewsLayout.setVisibility(View.GONE);
    } else {
      for (int i = 0; i < reviews.size(); i++) {
        ReviewPresenter reviewPresenter = new ReviewPresenter(reviewsLayout);
        reviewPresenter.present(reviews.get(i));
        reviewsLayout.addView(reviewPresenter.reviewView);

        if (i != reviews.size() -1) {
          reviewsLayout.addView(LayoutInflater.from(getActivity())
                  .inflate(R.layout.horizontal_spacer, reviewsLayout, false));
        }
      }
    }
  }

  /**
   * Static so StarStatusCallback can call it with the fragment taken from its weak reference.
   * Exactly 0 shows the empty star; any other value shows the full star.
   */
  static void updateStarVisibility(final LandmarkDetailsFragment fragment, final int starStatus) {
    if (starStatus ==  0) {
      fragment.fullStarView.setVisibility(View.GONE);
      fragment.emptyStarView.setVisibility(View.VISIBLE);
    } else {
      fragment.emptyStarView.setVisibility(View.GONE);
      fragment.fullStarView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The status bar is made transparent again on every resume.
    toolbarTinter.activity.makeStatusBarTransparent();

    // A fetch starts on each resume until one succeeds. The new wrapper replaces any wrapper a
    // previous pause canceled.
    if (!isEntityFetched) {
      entityFetchingCallback = CancelableCallback.create(new EntityFetchingCallback());

      FetchLandmarkDetailsTask task = fetchLandmarkDetailsTaskProvider.get();
      task.callback = entityFetchingCallback;
      // The account id is sent along with the three values read from the fragment arguments.
      task.execute(new FetchLandmarkDetailsTask.Param(userManager.accountId, getSelectedTripId(),
          getSelectedDestinationId(), getSelectedMid()));
    }
  }

  @Override
  public void onPause() {
    super.onPause();    // Always call the superclass first

    // Stops a running toolbar tint animation and drops it, so nothing keeps animating while the
    // fragment is paused.
    if (toolbarTinter.animator != null && toolbarTinter.animator.isRunning()) {
      toolbarTinter.animator.cancel();
      toolbarTinter.animator = null;
    }
    // Cancels the pending fetch callback. If the fetch had not completed, isEntityFetched is still
    // false and the next onResume fetches again.
    if (entityFetchingCallback != null) {
      entityFetchingCallback.canceled = true;
    }
  }

  /**
   * Callback to handle UpdateStarredPlaceTask result.
   */
  static final class StarStatusCallback implements Callback<Integer> {

    /**
     * The task can finish after the fragment is gone; once the reference is cleared, both methods
     * below do nothing.
     */
    private final WeakReference<LandmarkDetailsFragment> fragmentRef;

    public StarStatusCallback(LandmarkDetailsFragment fragment) {
      this.fragmentRef = new WeakReference<LandmarkDetailsFragment>(fragment);
    }

    /**
     * The status returned by the task replaces the value the click listener set.
     */
    @Override
    public void onResponse(Integer starStatus) {
      final LandmarkDetailsFragment fragment = fragmentRef.get();
      if (fragment != null) {
        fragment.starStatus = starStatus;
        updateStarVisibility(fragment, starStatus);
      }
    }

    @Override
    public void onError(Exception e) {
      L.e("Exception raised during star status update ", e);
      final LandmarkDetailsFragment fragment = fragmentRef.get();
      if (fragment != null) {
        // Reverts the toggle the click listener already showed: 0 becomes 1 and any other value
        // becomes 0, then a toast reports the failure.
        fragment.starStatus = fragment.starStatus == 0 ? 1 : 0;
        updateStarVisibility(fragment, fragment.starStatus);
        Toast.makeText(fragment.getActivity(),
            fragment.getActivity().getResources().getString(R.string.save_place_unsuccessful),
            Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Callback for entity details fetching. It can be canceled by CancelableCallback.
   */
  final class EntityFetchingCallback implements Callback<EntityDetails> {

    @Override
    public void onResponse(EntityDetails entityDetails) {
      // Set first, so later resumes skip the fetch while the page below is being built.
      isEntityFetched = true;
      entity = entityDetails.entity;
      // Update the star status.
      starStatus = entityDetails.entity.snippet.starStatus;

      // Swaps the loading view for the content view.
      loadingLayout.setVisibility(View.GONE);
      contentLayout.setVisibility(View.VISIBLE);

      // The toolbar tinter is wired only now, once the content it reacts to is visible.
      scrollView.scrollListener = toolbarTinter;
      toolbarTinter.scrollView.addOnLayoutChangeListener(toolbarTinter);

      final Entity entity = entityDetails.entity;
      List<Review> reviews = entityDetails.reviews;

      // Set up carousel images. Falls back to a map image if there are no photos; if there is
      // neither a photo nor a location, the carousel is hidden.
      final List<CompactEntity.PhotoData> photoDatas = new ArrayList<>(entity.tilePhotos);
      // The hero image goes first. A hero plus three tile photos give four pages with the hero in
      // front; no photos but a location give one page showing the map image.
      if (entity.heroImage != null) {
        photoDatas.add(0, entity.heroImage);
      }
      if (!photoDatas.isEmpty() || entity.snippet.location != null) {
        if (photoDatas.isEmpty()) {
          CompactEntity.PhotoData photoData = new CompactEntity.PhotoData();
          photoData.url = mapUtils.getMapUrlForLocation(entity.snippet.location);
          photoDatas.add(photoData);
        }
        // getItem makes a new PhotoFragment each time. Its photo is handed over through
        // pendingPhotoData, and a copy is kept in the arguments so a recreated page can read it.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
          @Override
          public Fragment getItem(int position) {
            // Each page carries the destination id, which PhotoFragment reads back when it renders
            // its image.
            PhotoFragment photoFragment = PhotoFragment.newInstance(getSelectedDestinationId());
            photoFragment.pendingPhotoData = photoDatas.get(position);
            photoFragment.getArguments().putByteArray("photo_data",
                MessageNano.toByteArray(photoDatas.get(position)));
            return photoFragment;
          }

          @Override
          public int getCount() {
            return photoDatas.size();
          }
        });

        // Icons appear only for more than one page, one per page, so four pages add four icons; a
        // single page hides the icon row.
        if (photoDatas.size() > 1) {
          for (int i = 0; i < photoDatas.size(); i++) {
            carouselIconsLayout.addIconTab(
                getResources().getDrawable(R.drawable.carousel_icon));
          }
          // Associate the view pager with carousel icons
          carouselIconsLayout.setViewPager(viewPager);
          // Selecting the current page's icon puts the indicator in step with the pager from the
          // start.
          carouselIconsLayout.selectTab(viewPager.getCurrentItem());
          carouselIconsLayout.centerTabs();
          carouselIconsLayout.disableBottomShadow();
        } else {
          carouselIconsLayout.setVisibility(View.GONE);
        }
      } else {  // There is no photo nor map available
        viewPager.setVisibility(View.GONE);
        carouselIconsLayout.setVisibility(View.GONE);
      }

      // Set up title and rating text.
      ((TextView) rootView.findViewById(R.id.title)).setText(entity.snippet.name);
      TextView rate = (TextView) rootView.findViewById(R.id.landmark_average_rate);
      RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.landmark_rating_bar);
      TextView totalEvaluations = (TextView) rootView.findViewById(R.id.landmark_total_evaluations);
      OnTheGoProtos.RatingHistogram ratingHistogram = entity.snippet.ratingHistogram;
      // A missing histogram or a rating count of zero hides the rating summary.
      if (ratingHistogram == null || ratingHistogram.ratingCount == 0) {
        rootView.findViewById(R.id.review_container).setVisibility(View.GONE);
      } else {
        final double average = ratingHistogram.avgRating;
        rate.setText(RATING_DECIMAL_FORMAT.format(average));
        ratingBar.setRating((float) average);

        // count serves as both the plural selector and the format argument; in English 1 picks the
        // singular form, and 12 picks the plural form with "12" inserted.
        final int count = ratingHistogram.ratingCount;
        totalEvaluations.setText(
            getResources().getQuantityString(R.plurals.reviews, count, count));
      }

      // Shows the fetched star state before the click listeners are attached.
      updateStarVisibility(LandmarkDetailsFragment.this, starStatus);
      fullStarView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Full star tapped: the request's flag is false when the status is 1 and true otherwise.
          // The empty star then shows at once, before the task answers; StarStatusCallback later
          // applies the result or reverts.
          UpdateStarredPlaceTask task = starredPlaceTaskProvider.get(); task.callback = new StarStatusCallback(
              LandmarkDetailsFragment.this); task.execute(new UpdateStarredPlaceTask.Params(
                      userManager.accountId, getSelectedTripId(), getSelectedMid(),
                      starStatus == 1 ? false : true, true));
          starStatus = 0;
          updateStarVisibility(LandmarkDetailsFragment.this, starStatus);
        }
      });
      emptyStarView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Mirror of the full-star listener: the flag is true only when the status is 0, and the
          // full star shows at once.
          UpdateStarredPlaceTask task = starredPlaceTaskProvider.get(); task.callback = new StarStatusCallback(
              LandmarkDetailsFragment.this); task.execute(new UpdateStarredPlaceTask.Params(
                      userManager.accountId, getSelectedTripId(), getSelectedMid(),
                      starStatus == 0 ? true : false, true));
          starStatus = 1;
          updateStarVisibility(LandmarkDetailsFragment.this, starStatus);
        }
      });

      // Set description
      if (entity.description == null || TextUtils.isEmpty(entity.description.text)) {
        landmarkDescriptionLayout.setVisibility(View.GONE);
      } else {
        final CompactEntity.EntityDescription description = entity.description;
        entityDescription.setText(description.text);
        if (description.attribution != null) {
          entityDescriptionAttribution.setText(description.attribution.text);
          if (!TextUtils.isEmpty(description.attribution.url)) {
            entityDescriptionAttribution.setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(description.attribution.url))));
          }
        } else {
          entityDescriptionAttribution.setVisibility(View.GONE);
        }
      }

      // Set up map image, which is taking the clicking for intent navigation.
      final Entity fetchedEntity = entityDetails.entity;
      final FixedAspectRatioFrameLayout mapImageView =
          (FixedAspectRatioFrameLayout) rootView.findViewById(R.id.landmark_map_layout);
      final Location location = fetchedEntity.snippet.location;
      // The map snapshot shows only with a location and at least one tile photo. With neither tile
      // photos nor a hero image, the carousel already shows the map image.
      if (location != null && fetchedEntity.tilePhotos.size() != 0) {
        final String mapUrl = mapUtils.getMapUrlForLocation(location);
        if (mapUrl == null) {
          mapImageView.setVisibility(View.GONE);
        } else {
          // The map frame takes the same aspect ratio as hero images.
          mapImageView.setAspectRatio(imageUtils.getHeroImageAspectRatio());
          final ImageView mapSnapShot = (ImageView) mapImageView.findViewById(R.id.landmark_map);
          final View mapOverlay = mapImageView.findViewById(R.id.landmark_map_overlay);
          // Picasso loads the map from the destination's image subdirectory and gets a callback
          // built for this map URL.
          imageUtils.picasso
                  .load(imageUtils.getImageUri(
                          ImageUtils.getDestinationImageSubdir(getSelectedDestinationId()), mapUrl))
                  .into(mapSnapShot, imageUtils.getRepairCallback(mapUrl));
          // The overlay takes the tap and launches the map intent; its content description names
          // the landmark for accessibility.
          mapOverlay.setOnClickListener(new LaunchIntentClickListener(getActivity(),
              mapUtils.getMapIntentUri(fetchedEntity.snippet.location)));
          mapOverlay.setContentDescription(
              getResources().getString(R.string.cd_maps_map_description, fetchedEntity.snippet.name));

          mapImageView.setVisibility(View.VISIBLE);
        }
      } else {
        mapImageView.setVisibility(View.GONE);
      }

      // Set up all the reviews
      setupReviews(reviews);

      // Set up all the contact information
      setupLandmarkContacts(entity);

      // A separate phone action button uses the same dial intent as the contacts row and hides
      // when there is no number.
      if (!TextUtils.isEmpty(entity.formattedPhoneNumber)) {
        rootView.findViewById(R.id.phone).setOnClickListener(
            new LaunchIntentClickListener(getActivity(),
                Uri.parse("tel://" + entity.formattedPhoneNumber), Intent.ACTION_DIAL));
      } else {
        rootView.findViewById(R.id.phone).setVisibility(View.GONE);
      }

      if (entity.snippet.location != null) {
        final Intent directionsIntent = new Intent(Intent.ACTION_VIEW);
        // Coordinates are stored as integers scaled by 10^7, so latE7 = 487000000 gives 48.7,
        // which the pattern prints with six decimals as 48.700000.
        directionsIntent.setData(Uri.parse(MapUtils.format(
            "https://maps.google.com/maps?daddr=%.6f,%.6f",
            entity.snippet.location.latlng.latE7 / 1E7,
            entity.snippet.location.latlng.lngE7 / 1E7)));
        // resolveActivity returns null when no installed app can handle the intent; the button is
        // then hidden, so startActivity cannot fail with ActivityNotFoundException.
        if (directionsIntent.resolveActivity(getActivity().getPackageManager()) != null) {
          directions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startActivity(directionsIntent);
            }
          });
        } else {
          directions.setVisibility(View.GONE);
        }
      } else {
        directions.setVisibility(View.GONE);
      }

      // The website button opens entity.websiteUrl in a viewer and hides when the URL is empty.
      if (!TextUtils.isEmpty(entity.websiteUrl)) {
        websiteTextView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.websiteUrl)));
          }
        });
      } else {
        websiteTextView.setVisibility(View.GONE);
      }
      // Logs an impression with the trip id, mid and landmark name, plus the client visual element
      // proto for rootView.
      eventLogger.logEvent(eventLogger.makeLogEvent(getSelectedTripId(), getSelectedMid(),
          entity.snippet.name, 4),
          ClientVe.getClientVeProtoForImpression(rootView));
    }

    @Override
    public void onError(Exception e) {
      // On a failed fetch the error is logged, a toast is shown and the activity closes; there is
      // no retry.
      L.e("Exception raised during Entity fetching ", e);

      Toast.makeText(getActivity(), getResources().getString(R.string.entity_details_failed_to_fetch_message),
          Toast.LENGTH_SHORT).show();
      getActivity().finish();
    }
  }

  /**
   * Fragment for displaying image for View Pager.
   */
  public static final class PhotoFragment extends Fragment {

    /**
     * Injected in onActivityCreated, so it is null until then.
     */
    @Inject
    ImageUtils imageUtils;
    private ImageView imageView;
    View overlay;
    private PhotoAttributionPresenter photoAttributionPresenter;
    /**
     * The pager adapter hands the photo over before the fragment is added; after recreation it is
     * rebuilt from the "photo_data" argument. It is cleared once rendered.
     */
    CompactEntity.PhotoData pendingPhotoData;

    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState) {

      // The layout holds the image, the overlay and the attribution text used by the methods
      // below.
      FixedAspectRatioFrameLayout root = (FixedAspectRatioFrameLayout) inflater
          .inflate(R.layout.fixed_aspect_ratio_illustration, container, false);
      imageView = (ImageView) root.findViewById(R.id.image);
      overlay = root.findViewById(R.id.overlay);
      photoAttributionPresenter = new PhotoAttributionPresenter(getActivity(),
          (TextView) root.findViewById(R.id.photo_attribution_text));
      return root;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      ((DaggerActivity) getActivity()).inject(this);
      byte[] photoBytes = getArguments().getByteArray("photo_data");
      // Restores the photo only when the adapter set none and the fragment is being recreated from
      // saved state. A parse failure is logged and leaves the page without a photo.
      if (pendingPhotoData == null && savedInstanceState != null && photoBytes != null) {
        try {
          pendingPhotoData = MessageNano.mergeFrom(new CompactEntity.PhotoData(), photoBytes);
        } catch (InvalidProtocolBufferNanoException e) {
          L.e("Exception raised while reading photo data ", e);
        }
      }
    }

    @Override
    public void onResume() {
      super.onResume();
      // Rendering in onResume needs both the views from onCreateView and the injected imageUtils.
      // Clearing pendingPhotoData keeps later resumes from loading the image again.
      if (pendingPhotoData != null) {
        renderPhoto(pendingPhotoData);
        pendingPhotoData = null;
      }
    }

    void renderPhoto(CompactEntity.PhotoData photoData) {
      DestinationId destinationId = DestinationId.fromString(getArguments().getString("destination_id"));
      // getBestUrlOrNull may give null; the camera drawable is passed along with the URL, and the
      // callback reveals the overlay once the load succeeds.
      imageUtils.renderImageForDestination(destinationId, ImageUtils.getBestUrlOrNull(photoData),
              imageView, R.drawable.quantum_ic_photo_camera_grey600_48,
              new ImageLoadingCallback(PhotoFragment.this));
      photoAttributionPresenter.present(photoData);
    }

    /**
     * Only the destination id goes into the arguments here; the adapter adds the photo bytes and
     * pendingPhotoData after creation.
     */
    public static PhotoFragment newInstance(DestinationId destinationId) {
      Bundle bundle = new Bundle();
      bundle.putString("destination_id", Preconditions.checkNotNull(destinationId.toString()));
      PhotoFragment fragment = new PhotoFragment();
      fragment.setArguments(bundle);
      return fragment;
    }

    private static final class ImageLoadingCallback
        extends com.squareup.picasso.Callback.EmptyCallback {
      private final WeakReference<PhotoFragment> photoFragmentWeakReference;

      public ImageLoadingCallback(PhotoFragment photoFragment) {
        photoFragmentWeakReference = new WeakReference<>(photoFragment);
      }

      @Override public void onSuccess() {
        PhotoFragment photoFragment = photoFragmentWeakReference.get();
        // isAdded is checked because the load can finish after the fragment has been detached or
        // collected, and then the overlay is left untouched.
        if (photoFragment != null && photoFragment.isAdded()) {
          photoFragment.overlay.setVisibility(View.VISIBLE);
        }
      }
    }
  }

}
