/*
 * Shows one trip destination as a grid of cards, in two columns in portrait and three otherwise.
 * Once tripDetails and destination are set, buildCards adds the fixed cards and showPageData adds
 * one grey, unclickable card per tips category; showTips then enables the cards whose category
 * comes back. Tips come from tipsRepository or, on a miss, from a TipsTask whose TipsLoadCallback
 * caches and shows them. Between onResume and onPause the fragment listens on the event bus for
 * download and guide events about the current trip.
 */
package unnamed;

import javax.inject.Provider;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.apps.travel.onthego.activities.TripHomeActivity;
import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.common.base.Preconditions;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * Fragment showing the main view for a single destination.
 */
public class DestinationHomeFragment extends ScrollFragment implements PageView, ScrollListener {

	public View loadingContainer;

	/**
	 * Stamped at the start of each refreshContent; logLatency measures from it.
	 */
	public long resumeTime;
	/**
	 * Nothing in this class clears it, so latency is recorded at most once per fragment instance.
	 */
	public boolean latencyLogged;

	public PlaceRepository tripManager;
	public Bus eventBus;
	public FeedService tripCache;

	/**
	 * Mirrors the last setUserVisibleHint value; onResume refreshes only while it is true.
	 */
	public boolean userVisible;


	public String tripId;
	public String destinationKey;
	public TripDestination destination;
	public boolean isStartDestination;
	public boolean isEndDestination;
	public ItineraryEntry tripDetails;
	public int destinationPosition;
	public String accountName;

	public PageActions pageListener;
	/**
	 * Last tips result taken in. refreshContent skips redrawing a cached result equal to it, and
	 * buildCards passes it to showPageData, where null adds no cards.
	 */
	public ResponseResult tipsResponse;
	public Info tipsAndTricks;
	public View rootView;
	/**
	 * One vertical layout per grid column; createCard fills them in turn.
	 */
	public LinearLayout[] columns;
	/**
	 * Index of the last created card. It starts at -1 so the first createCard yields 0, and it
	 * doubles as that card's view id.
	 */
	public int cardIndex = -1;
	public View lastCard;

	// Cards
	public CardView thingsToDoCard;
	public CardView savedPlacesCard;
	/**
	 * Null unless showCardG was set when buildCards ran; resetCards checks for null.
	 */
	public CardView guideCard;
	public CardView couponsCard;
	public ProgressBar progressBar;

	public EventLogger impressionLogger;
	public DownloadControl tipsController;
	public boolean showCardG;
	public boolean showCardH;
	public CounterLogger analytics;

	public Provider accountProvider;
	public Provider requestFactory;
	public Provider localeProvider;
	public FeatureFlags accessChecker;
	public DisplaySize configuration;
	public ResultCache tipsRepository;

	/**
	 * Current or last TipsTask. refreshContent starts another only when this is null or finished,
	 * so repeated resumes do not stack requests.
	 */
	public TipsTask tipsRequest;
	public TripStatusGateway tripDetailsStore;

	/*
		Maps each TNT category id to the card view the category corresponds to
		so that we can bind it to the data TNT returned
	 */
	public Map cardsByCategory = new HashMap<>();

	public ContextualPlanner preferences;

	@Override
	public void onActivityCreated(Bundle b) {
		super.onActivityCreated(b);
		// Throws NullPointerException when the provider yields no account, so later requests
		// always have an account name.
		accountName = Preconditions.checkNotNull((String) accountProvider.get());

		rootView = LayoutInflater.from(getActivity()).inflate(Layouts.fragment_destination_home, contentContainer, false);
		loadingContainer = rootView.findViewById(ViewIds.loading_container);
		View tntHeader = loadingContainer.findViewById(ViewIds.tnt_header);
		ViewElement viewElement = new ViewElement(ElementIds.TNT_HEADER);
		GestureType gestureType = GestureType.TAP;
		// Gesture numbers outside 0 to 38 are rejected before the tap action is attached to the
		// header's element; createCard repeats the same check.
		if (gestureType.getNumber() < 0 || gestureType.getNumber() > 38) {
			throw new IllegalArgumentException();
		}
		viewElement.actions.add(gestureType.getNumber());

		ViewTreeRegistry.putNode(tntHeader, viewElement);
		progressBar = (ProgressBar) rootView.findViewById(ViewIds.progress_bar);

		LinearLayout cardParent = (LinearLayout) rootView.findViewById(ViewIds.card_container);
		// Two columns in portrait and three otherwise; createCard and computeCardAlpha both depend
		// on this length.
		columns = new LinearLayout[configuration.isPortrait() ? 2 : 3];
		for (int i = 0; i < columns.length; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
			params.gravity = Gravity.TOP;
			LinearLayout column = new LinearLayout(getActivity());
			column.setOrientation(LinearLayout.VERTICAL);
			column.setLayoutParams(params);
			columns[i] = column;
			cardParent.addView(columns[i]);
		}

		tipsController = new DownloadControl(getActivity(), loadingContainer);

		contentContainer.addView(rootView);

		setScrollListener(this);

		// Without both trip and destination, no cards are built and the grid stays empty.
		if (hasTripAndDestination()) {
			buildCards();
		}
	}

	/**
	 * Registers on the bus until onPause unregisters. It refreshes only when the page is visible;
	 * setUserVisibleHint covers the case where visibility arrives after resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		eventBus.register(this);
		if (userVisible && hasTripAndDestination()) {
			refreshContent();
		}
	}

	/**
	 * Looks up tips cached for this trip, destination key and current locale, fetching on a miss
	 * and redrawing on a changed hit. It then requests entity snippets, tells pageListener the
	 * page resumed and logs a trip-view impression.
	 */
	private void refreshContent() {
		resumeTime = System.currentTimeMillis();
		final ResponseResult responseResult = tipsRepository.get(tripId, destinationKey,
			(Locale) localeProvider.get());
		if (responseResult == null) {
			LifecycleAsyncTask request = tipsRequest;
			if (request == null || request.isFinished()) {
				LifecycleAsyncTask newRequest = ((TipsTask) requestFactory.get()).attachFragment(this);
				// The callback is set before execute, so the result goes through TipsLoadCallback,
				// which caches and shows it.
				newRequest.callback = new TipsLoadCallback(this);
				tipsRequest = (TipsTask) newRequest.setMessageResId(Strings.loading_tips)
					.execute(new TipsParams[]{new TipsParams(accountName, tripId, destinationKey,
						destination.info.featureId)});
			}
		} else if (!responseResult.equals(tipsResponse)) {
			// Stored before posting, so a later refresh that finds an equal cached result skips
			// redrawing.
			tipsResponse = responseResult;
			getActivity().runOnUiThread(() -> showTips(responseResult));
		}

		saveDestinationState();

		pageListener.onPageResumed(this);

		// Impression events.
		if (tripDetails.active) {
			// Make sure we collect the impression event if it's an ephemeral trip.
			impressionLogger.logTripViewWithAction(rootView, destination, tripId, tripDetails.itinerary.label,
				AnalyticsEvent.DESTINATION_EXPLORED);
		} else {
			impressionLogger.logTripView(rootView, destination, tripId, tripDetails.itinerary.label);
		}
	}

	/**
	 * On the first call, detected by the missing download manager, this gives tipsController the
	 * trip, the destination and a DownloadCallback. Every call then updates its state.
	 */
	@Override
	public final void onRefreshRequested() {
		if (!tipsController.hasDownloadManager()) {
			DownloadControl control = tipsController;
			control.tripHolder = tripDetails;
			control.destinationEntry = destination;
			control.downloadManager = new DownloadCallback(this);
		}
		tipsController.updateState();
	}

	@Override
	public final void hideProgress() {
		loadingContainer.setVisibility(View.GONE);
	}

	@Override
	public final void showEmptyState() {
		View emptyContainer = rootView.findViewById(ViewIds.empty_state);
		((Button) rootView.findViewById(ViewIds.edit_trip_button))
			.setOnClickListener(new EditTripClickListener(this));
		emptyContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Request code 1 with RESULT_OK opens TripHomeActivity for the returned trip_id and finishes
	 * this activity. Code 1 with any other result is ignored, and other codes go to super.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				String tripId = data.getStringExtra("trip_id");
				startActivity(TripHomeActivity.newIntent(this.getContext(), tripId, null));
				getActivity().finish();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		eventBus.unregister(this);
	}

	/**
	 * Acts only when the event's name and details match this trip id and destination feature id.
	 * It then logs the event id, calls refreshOrFinish and shows a download-error snackbar.
	 */
	@Subscribe
	public void onDestinationDownloadErrorEvent(AccountRecord event) {
		if (hasTripAndDestination() && event.name.equals(tripId) && event.details
			.equals(destination.info.featureId)) {
			Logger.warn(new StringBuilder(23).append("Got DownloadErrorEvent:").append(event.id)
				.toString());
			refreshOrFinish();
			Snackbar
				.make(rootView, Strings.download_error, Snackbar.LENGTH_LONG)
				.show();
		}
	}

	/**
	 * Matches the event by trip id and destination feature id. The completion snackbar shows only
	 * when event.downloaded is false, and refreshOrFinish runs in both cases.
	 */
	@Subscribe
	public void onDestinationDownloadedEvent(GuideUpdatedEvent event) {
		if (hasTripAndDestination() && event.tripId.equals(tripId) && event.destinationId
			.equals(destination.info.featureId)) {
			Logger.info(new StringBuilder(66).append("Got DestinationDownloadedEvent:")
				.append(event.attractionCount).append(" attractions ").append(event.attractionCount).toString());
			getActivity();
			if (!event.downloaded) {
				Snackbar
					.make(rootView, Strings.download_complete, Snackbar.LENGTH_LONG)
					.show();
			}
			refreshOrFinish();
		}
	}

	/**
	 * Progress applies only after onRefreshRequested has attached a download manager, and only for
	 * a matching trip and destination.
	 */
	@Subscribe
	public void onDestinationDownloadProgressEvent(RecordWithCount event) {
		if (!tipsController.hasDownloadManager()) {
			return;
		}

		if (hasTripAndDestination() && event.key.equals(tripId) && event.details
			.equals(destination.info.featureId)) {
			tipsController.setProgress(event.count);
		}
	}

	/**
	 * Reacts to a deletion for this trip whatever the destination. The snackbar needs a non-empty
	 * label; the card reset, controller update and snippet request always run.
	 */
	@Subscribe
	public void onGuideDeletedEvent(AccountEntry event) {
		if (!event.name.equals(tripId)) {
			return;
		}
		if (!TextUtils.isEmpty(event.label)) {
			Logger.info("Got GuideDeletedEvent");
			Snackbar
				.make(rootView, getResources().getString(Strings.guide_deleted, event.label), Snackbar.LENGTH_LONG)
				.show();
		}
		resetCards();
		tipsController.updateState();
		saveDestinationState();
	}

	/**
	 * Finishes the host activity when trip or destination is missing; otherwise it notifies
	 * pageListener again and resets the cards.
	 */
	private void refreshOrFinish() {
		if (tripDetails == null || this.destination == null) {
			Logger.warn("Trip or destination doesn't exist");
			getActivity().finish();
		} else {
			pageListener.onPageResumed(this);
			resetCards();
		}
	}

	/**
	 * Returns each existing card to full opacity and enabled, undoing the half-opacity, disabled
	 * state that buildCards gives the guide card, and hides progressBar.
	 */
	private void resetCards() {
		if (thingsToDoCard != null) {
			thingsToDoCard.setAlpha(1.0f);
			thingsToDoCard.setEnabled(true);
		}
		if (savedPlacesCard != null) {
			savedPlacesCard.setAlpha(1.0f);
			savedPlacesCard.setEnabled(true);
		}
		if (guideCard != null) {
			guideCard.setAlpha(1.0f);
			guideCard.setEnabled(true);
		}
		progressBar.setVisibility(View.GONE);
	}

	private void bindCard(
		CardView card, int titleCode, int imageBitmapId, float aspectRatio
	) {
		Preconditions.checkNotNull(card);
		((ImageView) card.findViewById(ViewIds.card_image)).setImageResource(imageBitmapId);
		((TextView) card.findViewById(ViewIds.card_title)).setText(getResources().getString(titleCode));
		((FixedAspectRatioFrameLayout) card.findViewById(ViewIds.card_aspect_frame)).setAspectRatio(aspectRatio);
	}

	/**
	 * An empty response returns early, but the finally block still logs latency, so the first
	 * showTips call ends the latency measurement whether or not it has items.
	 */
	final void showTips(ResponseResult tipsResponse) {
		try {
			if (tipsResponse.getItemCount() == 0) {
				return;
			}
			pageListener.onPageDataLoaded(this, tipsResponse);
			for (TntCategory tntCategory : (List<TntCategory>) tipsResponse.getItems()) {
				// Cards are found by the category's getThird id as registered in showPageData; a
				// found card becomes clickable and loses its grey filter.
				CardView card = (CardView) cardsByCategory.get(tntCategory.getThird());
				if (card != null) {
					card.setClickable(true);
					ImageView iconImg = (ImageView) card.findViewById(ViewIds.card_image);
					iconImg.clearColorFilter();
				} else {
					Logger.info(
						String.format("Category %s has no data in TipsAndTricks response for "
								+ "destination %s", tntCategory.getThird(),
							destination));
				}
			}
		} finally {
			logLatency("latency_trip_home_fragment");
		}
	}

	/**
	 * Adds one card per item, keyed by getThird, titled with getFirst and showing the getSecond
	 * image in greyscale, unclickable until showTips enables it. Each item's getItemCount is
	 * passed as the createCard code, so only items with a positive count get a tap element.
	 */
	@Override
	public final void showPageData(ResponseResult responseResult) {
		if (responseResult == null || responseResult.getItemCount() == 0) {
			return;
		}
		for (int i = 0; i < responseResult.getItemCount(); i++) {
			CardView card = createCard(responseResult.getItem(i).getItemCount());
			cardsByCategory.put(responseResult.getItem(i).getThird(), card);
			TntCategory item1 = responseResult.getItem(i);
			// Computed after createCard, so cardIndex already refers to this card.
			float calculatedAlpha = computeCardAlpha(cardIndex);
			String uselessTitle = item1.getFirst();
			String url = item1.getSecond();
			Preconditions.checkNotNull(card);
			ImageView iconImage = (ImageView) card.findViewById(ViewIds.card_image);
			ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(0);
			iconImage.setColorFilter(new ColorMatrixColorFilter(cm));
			imageLoader.loadDestinationImage(destination.info.featureId, url,
				iconImage,
				Drawables.category_placeholder);
			((TextView) card.findViewById(ViewIds.card_title))
				.setText(uselessTitle);
			((FixedAspectRatioFrameLayout) card.findViewById(ViewIds.card_aspect_frame))
				.setAspectRatio(calculatedAlpha);
			card.setOnClickListener(new TntCategoryClickListener(this, item1, card));
			card.setClickable(false);
		}
	}

	/**
	 * Returns the aspect ratio for the card at the given index; it alternates in a
	 * checkerboard pattern over rows and columns.
	 */
	private float computeCardAlpha(int index) {
		// Worked example with two columns: index 0 is row 0, col 0, giving 1.0; index 1 is row 0,
		// col 1, giving 0.7276; index 2 is row 1, col 0, giving 0.7276; index 3 gives 1.0.
		int row = index / columns.length;
		int col = index % columns.length;
		return (row + col) % 2 == 1 ? 0.7276f : 1.0f;
	}

	/*
		Builds the fixed cards for the trip and records the destination in the exploration
		history of ephemeral trips.
	 */
	void buildCards() {

		lastCard = null;

		// The order of createCard calls decides each card's column and id.
		View reservationsCard = createCard(ElementIds.RESERVATIONS);
		bindCard(
			(CardView) reservationsCard,
			Strings.reservations,
			Drawables.ic_reservations,
			computeCardAlpha(cardIndex));
		reservationsCard.setOnClickListener(new ReservationsClickListener(this,
			(CardView) reservationsCard));
		thingsToDoCard = createCard(ElementIds.THINGS_TO_DO);
		bindCard(
			thingsToDoCard,
			Strings.things_to_do,
			Drawables.ic_things_to_do,
			computeCardAlpha(cardIndex));
		thingsToDoCard.setOnClickListener(new ThingsToDoCardClickListener(this));
		// Travel board not available for ephemeral trips.
		if (accessChecker.isTravelBoardEnabled() && !tripDetails.active) {
			CardView travelBoard = createCard(ElementIds.TRAVEL_BOARD);

			bindCard(
				travelBoard,
				Strings.travel_board,
				Drawables.ic_travel_board,
				computeCardAlpha(cardIndex));
			travelBoard.setOnClickListener(new TravelBoardClickListener(this, travelBoard));
			CardView travelFeed = createCard(ElementIds.TRAVEL_FEED);
			bindCard(
				travelFeed,
				Strings.travel_feed,
				Drawables.ic_travel_feed,
				computeCardAlpha(cardIndex));
			travelFeed.setOnClickListener(new TravelFeedClickListener(this, travelFeed));
		}
		savedPlacesCard = createCard(ElementIds.SAVED_PLACES);
		bindCard(
			savedPlacesCard,
			Strings.saved_places,
			Drawables.ic_saved_places,
			computeCardAlpha(cardIndex));
		savedPlacesCard.setOnClickListener(new SavedPlacesClickListener(this));

		if (showCardG) {
			guideCard = createCard(ElementIds.GUIDE);
			bindCard(guideCard, Strings.guide, Drawables.ic_guide, computeCardAlpha(cardIndex));
			// resetCards at the end of this method re-enables the card and restores full opacity.
			guideCard.setEnabled(false);
			guideCard.setAlpha(0.5f);
			guideCard.setOnClickListener(new ExtraCardClickListener(this));
		}
		if (showCardH) {
			couponsCard = createCard(ElementIds.COUPONS);
			bindCard(
				couponsCard, Strings.coupons, Drawables.ic_coupons, computeCardAlpha(cardIndex));
			couponsCard.setOnClickListener(new CouponsClickListener(this));
		}
		// The padding is the image loader's default height, plus the tabs height when the
		// itinerary has more than one destination.
		int topOffset = imageLoader.getDefaultHeight();
		int extraPadding =
			TripDestination.fromTrip(tripDetails.itinerary).size() > 1 ?
				topOffset + getResources().getDimensionPixelOffset(Dimens.destination_tabs_height)
				: topOffset;
		setTopPadding(extraPadding);
		// Category cards come after the fixed cards in creation order.
		showPageData(tipsResponse);
		resetCards();

		tipsController.resetState();
		updateMinHeight(TripDestination.fromTrip(tripDetails.itinerary).size() > 1 ? ViewIds.destination_tabs : 0);
		if (getUserVisibleHint()) {
			scrollToSavedPosition();
		}

		// Active trips record this destination in the stored exploration history.
		if (tripDetails.active) {
			final ContextualPlanner p = preferences;
			final ExplorationRecord newRecord = new ExplorationRecord(
				this.destination.info.featureId.toString(), this.destination.info.title,
				System.currentTimeMillis());
			final Map exploredDestinations = new HashMap<>();
			// The history is one comma-separated string of id|Base64 title|timestamp records.
			// Records that cannot be parsed are skipped, and because entries are keyed by id, a
			// revisit replaces its earlier record.
			String historyList = p.preferences
				.getString("destination-exploration-history", "");
			if (!TextUtils.isEmpty(historyList)) {
				for (String record : historyList.split(",")) {
					ExplorationRecord recordObj = ExplorationRecord.parse(record);
					if (recordObj == null) {
						Logger.warn("Unable to extract destination id from " + record);
					} else {
						exploredDestinations.put(recordObj.id, recordObj);
					}
				}
			}
			// With five entries stored, drop the oldest one before adding the new record.
			if (exploredDestinations.size() == 5) {
				// Finds the smallest timestamp. For example, with timestamps 10, 20, 30, 40 and
				// 50, the entry at 10 is removed before the new record is added.
				long oldestTimestamp = Long.MAX_VALUE;
				String keyToReplaceNextHistoryItem = null;
				for (Map.Entry e : (Set<Map.Entry>) exploredDestinations.entrySet()) {
					if (((ExplorationRecord) e.getValue()).timestamp < oldestTimestamp) {
						oldestTimestamp = ((ExplorationRecord) e.getValue()).timestamp;
						keyToReplaceNextHistoryItem = (String) e.getKey();
					}
				}
				if (!TextUtils.isEmpty(keyToReplaceNextHistoryItem)) {
					exploredDestinations.remove(keyToReplaceNextHistoryItem);
				}
			}
			exploredDestinations.put(newRecord.id, newRecord);
			List recordList = new ArrayList<>(exploredDestinations.values());
			// Sorted by ExplorationRecord's own ordering before being written out.
			Collections.sort(recordList);
			String[] history = new String[recordList.size()];
			for (int i = 0; i < history.length; i++) {
				final ExplorationRecord record = (ExplorationRecord) recordList.get(i);
				String[] fields = {
					record.id,
					Base64.encodeToString(record.title.getBytes(Charset.forName("UTF-8")),
						Base64.NO_WRAP),
					Long.toString(record.timestamp)
				};
				history[i] = TextUtils.join("|", fields);
			}
			p.preferences
				.edit()
				.putString("destination-exploration-history", TextUtils.join(",", history))
				.apply();
		}
	}

	/**
	 * Creates a card in the next column
	 */
	private CardView createCard(int tntCode) {
		// Incremented first, so cards get ids 0, 1, 2 and so on. With three columns, indices 0, 1,
		// 2 and 3 go to columns 0, 1, 2 and 0.
		cardIndex++;
		LinearLayout column = columns[cardIndex % columns.length];
		CardView newCard = (CardView) LayoutInflater.from(getActivity())
			.inflate(Layouts.destination_card, column, false);
		newCard.setId(cardIndex);
		if (lastCard != null) {
			lastCard.setNextFocusForwardId(cardIndex);
			// setAccessibilityTraversalBefore exists only from API 22.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
				lastCard.setAccessibilityTraversalBefore(cardIndex);
			}
		}
		lastCard = newCard;

		if (tntCode > 0) {
			ViewElement viewElement = new ViewElement(tntCode);
			GestureType gestureType = GestureType.TAP;
			if (gestureType.getNumber() < 0 || gestureType.getNumber() > 38) {
				throw new IllegalArgumentException();
			}
			viewElement.actions.add(gestureType.getNumber());

			ViewTreeRegistry.putNode(newCard, viewElement);
		}

		column.addView(newCard);
		return newCard;
	}

	/**
	 * @return true if both the trip and the destination are set.
	 */
	public final boolean hasTripAndDestination() {
		return tripDetails != null && destination != null;
	}

	/**
	 * With trip and destination set, asks tripCache to fetch entity snippets for the account, the
	 * trip and the destination feature id.
	 */
	private void saveDestinationState() {
		if (hasTripAndDestination()) {
			tripCache.fetchEntitySnippetsAsync(accountName, tripId, destination.info.featureId);
		}
	}

	/**
	 * Records visibility for onResume. When the page becomes visible while already resumed with
	 * data, it reports the scroll position and refreshes.
	 */
	@Override
	public void setUserVisibleHint(boolean visible) {
		super.setUserVisibleHint(visible);
		userVisible = visible;
		if (visible && isResumed() && hasTripAndDestination()) {
			scrollToSavedPosition();
			refreshContent();
		}
	}

	/**
	 * Before the scroll view's first layout, the report is deferred to ScrollPositionListener;
	 * after that, the current scrollY goes straight to the host TabbedActivity.
	 */
	private void scrollToSavedPosition() {
		if (!ViewCompat.isLaidOut(scrollView)) {
			// Wait until the first layout has finished before reporting the scroll position.
			scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollPositionListener(this));
			return;
		}

		((TabbedActivity) getActivity()).notifyScrollRestored(scrollView.getScrollY());
	}

	@Override
	public final void onScrollChanged(int offsetPx) {
		((TabbedActivity) getActivity()).notifyScrollChanged(offsetPx);
	}

	/**
	 * Records the milliseconds since resumeTime under the given event name, once per instance.
	 */
	private void logLatency(String event) {
		if (!latencyLogged) {
			analytics.recordValue(event, System.currentTimeMillis() - resumeTime);
			latencyLogged = true;
		}
	}
}
