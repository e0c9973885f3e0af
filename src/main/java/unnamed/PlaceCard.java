/*
 * Builds one reusable card view for a place and fills it from an ItineraryHeader. The constructor
 * runs injection, inflates the root and every optional panel once, and wires the click and
 * attribution helpers. bindPlace then clears the layouts and re-adds only the panels the header
 * has data for, so the same instance can be rebound to another header. A flag passed between the
 * steps of bindPlace places the first panel shown in the ratings row's secondary container and
 * every later one in the content layout. openPlace needs a prior bindPlace because it reads the
 * bound header.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.FragmentActivity;
import android.content.res.Resources;
import android.location.Location;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.common.base.Preconditions;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A place card to display the reference to a place. Contains the name of the place, a photo
 * and a number of panels.
 *
 * <p>When instantiated, PlaceCard creates actual layout views; {@link #bindPlace} fills them in
 * and adds the following to the content layout:
 *
 *  - rating panel (optional)
 *      - rating star view
 *      - number of reviews
 *      - price
 *  - hours panel with distance and opening status (optional)
 *  - description view (optional)
 *  - suggestion view (optional)
 */
public final class PlaceCard {
  /**
   * One Calendar is shared by every card, and bindPlace resets its time and zone before each use,
   * so binds of different cards must not run concurrently.
   */
  public static Calendar calendar = Calendar.getInstance();

  public final FragmentActivity activity;
  public final Destination placeRequest;
  public final String placeId;
  public final PlaceCardActions actionHandler;

  public final View rootView;
  public final LinearLayout contentLayout;
  public final LinearLayout secondaryContainer;
  public final TextView nameView;
  public final ImageView photoView;
  public final TextView reviewCountText;
  public final View descriptionRow;
  public final View ratingView;
  public final RatingBar ratingBar;
  public final ImageView favoriteButton;
  public final ImageView unfavoriteButton;
  public final AttributionBinder attributionBinder;

  /**
   * Header from the last bindPlace. It is null until the first bind and is read later by openPlace
   * and SuggestionClickListener.
   */
  public ItineraryHeader currentPlace;
  public String imageUrl;
  public final TextView descriptionText;
  public final TextView priceText;
  public final TextView ratingText;
  public Locale locale;
  public final OpenHoursFormatter hoursFormatter;
  /**
   * Instant used to judge opening status; PlaceCardAdapter sets it before every bind.
   */
  public long timeMillis;
  public ImageLoader photoUrlBuilder;
  public LocationFinder locationSource;
  public boolean favoriteEnabled;
  public ItineraryLinks fallbackUrlBuilder;
  public DistanceFormatter distanceFormatter;
  public FeatureFlags featureFlags;
  public DecimalFormat ratingFormat;

  public final View ratingsRow;
  public final View hoursView;
  public final TextView distanceText;
  public final TextView openStatusText;
  public final View suggestionView;

  /**
   * The injector must run first: photoUrlBuilder, featureFlags, locationSource and the other
   * non-final collaborators are not assigned in this class, and photoUrlBuilder is read a few
   * lines below to size the photo frame.
   */
  public PlaceCard(
      FragmentActivity activity,
      LifecycleOwner fragmentManager,
      ViewGroup containerView,
      String sourceName,
      String placeKey,
      Destination activated,
      String referrer,
      ListRepository tripRegistry,
      Consumer analytics) {
    ((PlaceCardInjector) ((AppComponent) activity.getApplication())
            .injectorProvider.get()).inject(this);
    this.activity = activity;
    // A null key or destination fails here with a NullPointerException, before any view is
    // inflated.
    this.placeId = Preconditions.checkNotNull(placeKey);
    this.placeRequest = Preconditions.checkNotNull(activated);
    this.actionHandler = new PlaceCardActions(
            activity, fragmentManager, sourceName, placeKey, activated,
            referrer, tripRegistry, analytics);

    LayoutInflater inflater = LayoutInflater.from(activity);

    // Inflated against the container to get its layout params but not attached (attachToRoot
    // false), because the RecyclerView attaches the holder's view itself.
    rootView = inflater.inflate(
            LayoutIds.cardLayout, containerView, false);
    FixedAspectRatioFrameLayout photoFrame = (FixedAspectRatioFrameLayout)
            rootView.findViewById(ViewIds.photoContainer);
    // The photo frame keeps the aspect ratio the image loader reports, so every card's image
    // occupies a box of the same shape.
    photoFrame.setAspectRatio(photoUrlBuilder.getDefaultAspectRatio());
    nameView = (TextView) rootView.findViewById(ViewIds.nameView);
    photoView = (ImageView) rootView.findViewById(ViewIds.photoView);

    Resources resources = activity.getResources();
    hoursFormatter = new OpenHoursFormatter(
            activity.getApplication(),
            resources.getColor(CardColors.colorLevel1),
            resources.getColor(CardColors.colorLevel2),
            resources.getColor(CardColors.colorLevel3),
            resources.getColor(CardColors.colorLevel4));

    contentLayout = (LinearLayout) rootView.findViewById(ViewIds.contentLayout);
    // The ratings row is the only panel inflated against contentLayout. The others use a null
    // parent and get MATCH_PARENT by WRAP_CONTENT params when bindPlace adds them.
    ratingsRow = inflater.inflate(LayoutIds.ratingsLayout, contentLayout, false);
    secondaryContainer = (LinearLayout) ratingsRow.findViewById(ViewIds.secondaryContainer);
    ratingView = inflater.inflate(LayoutIds.ratingLayout, null, false);
    ratingBar = (RatingBar) ratingView.findViewById(ViewIds.ratingBar);
    ratingText = (TextView) ratingView.findViewById(ViewIds.ratingText);
    reviewCountText = (TextView) ratingView.findViewById(ViewIds.reviewCountText);
    priceText = (TextView) ratingView.findViewById(ViewIds.priceText);
    hoursView = inflater.inflate(LayoutIds.hoursLayout, null, false);
    distanceText = (TextView) hoursView.findViewById(ViewIds.distanceText);
    openStatusText = (TextView) hoursView.findViewById(ViewIds.openStatusText);
    descriptionRow = inflater.inflate(LayoutIds.descriptionLayout, null, false);
    descriptionText = (TextView) descriptionRow.findViewById(ViewIds.descriptionText);
    suggestionView = inflater.inflate(LayoutIds.suggestionLayout, null, false);

    favoriteButton = (ImageView) rootView.findViewById(ViewIds.favoriteButton);
    unfavoriteButton = (ImageView) rootView.findViewById(ViewIds.unfavoriteButton);
    // A tap anywhere on the card opens the place details.
    rootView.setOnClickListener(new PlaceCardClickListener(this));

    attributionBinder = new AttributionBinder(
            activity,
            (TextView) rootView.findViewById(ViewIds.attributionView));
  }

  /**
   * Starts the details screen with this card's place id, its destination and the bound header's
   * tripId, so a tap before the first bindPlace would find currentPlace null.
   */
  final void openPlace() {
    activity.startActivity(LandmarkDetailsIntents.createIntent(
            activity, placeId, placeRequest, currentPlace.tripId));
  }

  // reset the previous state of view
  public final void bindPlace(ItineraryHeader header) {
    // Both layouts are emptied first because the panels are reused views, and adding a view that
    // still has a parent from the previous bind throws IllegalStateException. The ratings row then
    // goes back in as the first child.
    contentLayout.removeAllViews();
    secondaryContainer.removeAllViews();
    contentLayout.addView(ratingsRow);

    currentPlace = Preconditions.checkNotNull(header); // catch null errors early

    nameView.setText(header.tripName);

    TextView priceView = (TextView) rootView.findViewById(ViewIds.priceView);
    // The price is shown only when bookable actions are on, the header has metadata and
    // DeviceCheck accepts the device. Otherwise the view is hidden so a previous bind's price does
    // not stay visible.
    if (featureFlags.isBookableActionsEnabled()
            && header.metadata != null
            && DeviceCheck.isSupported(activity)) {
      priceView.setVisibility(View.VISIBLE);
      priceView.setText(new CurrencyFormatter(this.locale).formatMoney(header.metadata));
    } else {
      priceView.setVisibility(View.GONE);
    }

    // A hero photo gives a signed link; without one, a fallback image is chosen from the place
    // category.
    if (header.hero != null) {
      imageUrl = photoUrlBuilder.signUrl(header.hero.getLink());
    } else {
      imageUrl = fallbackUrlBuilder.getImageUrl(header.category);
    }

    photoUrlBuilder.loadDestinationImage(
            placeRequest.featureId, imageUrl, photoView, DrawableResIds.placeholderImage);

    // header.hero may be null; AttributionBinder then hides the credit line.
    attributionBinder.bindAttribution(header.hero);

    // Without favorites, PlaceCardActions wires the card. With favorites, header.index 0 shows the
    // unfavorite button and any other index shows the favorite button.
    if (!favoriteEnabled) {
      actionHandler.bind(header, rootView);
    } else {
      favoriteButton.setOnClickListener(new PlaceCardFavoriteClickListener(this));
      unfavoriteButton.setOnClickListener(new UnfavoriteClickListener(this));

      if (header.index == 0) {
        favoriteButton.setVisibility(View.GONE);
        unfavoriteButton.setVisibility(View.VISIBLE);
      } else {
        favoriteButton.setVisibility(View.VISIBLE);
        unfavoriteButton.setVisibility(View.GONE);
      }
    }

    // Once a panel has been placed in the ratings row, later panels go into the content layout.
    boolean ratingPanelRequired;

    RatingHistogramMessage ratings = currentPlace.scope;
    // The rating panel needs at least one review, so a null histogram or a count of 0 skips it. A
    // weight of 4.25 goes to the star bar as 4.25f and to the text through ratingFormat.
    ratingPanelRequired = ratings != null && ratings.count > 0;
    if (ratingPanelRequired) {
      ratingBar.setRating((float) ratings.weight);
      String formattedRating = ratingFormat.format(ratings.weight);
      ratingText.setText(formattedRating);
      ratingText.setContentDescription(activity.getString(
              StringIds.ratingContentDescription, formattedRating));
      int count = ratings.count;
      // count is used twice: it picks the plural form and also fills in the number, so 1 and 12
      // each get their own wording.
      reviewCountText.setText(activity.getResources().getQuantityString(
              PluralResIds.reviewCountPlural, count, count));
      PriceFormatter priceFormatter = new PriceFormatter(activity);
      int rank = currentPlace.rank;
      // rank is formatted by PriceFormatter into the price text beside the reviews.
      priceText.setText(priceFormatter.format(rank));
      // As the first possible panel, the rating view always goes into the secondary container
      // inside the ratings row.
      secondaryContainer.addView(ratingView, ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    CharSequence description = null;
    boolean hoursPanelRequired;

    OpeningHours hours = currentPlace.photo;
    // Opening status needs both the hours and a non-empty time zone id in summary.
    boolean validOpenHours = hours != null && !TextUtils.isEmpty(currentPlace.summary);
    if (validOpenHours) {
      // The shared calendar is set to the adapter's load instant and the place's zone, so the
      // status reflects local time at the place. TimeZone.getTimeZone falls back to GMT for an
      // unknown id.
      calendar.setTimeInMillis(timeMillis);
      calendar.setTimeZone(TimeZone.getTimeZone(currentPlace.summary));
      OpenHours openHours = new OpenHours(hours, calendar, false, false);
      description = hoursFormatter.formatStatus(openHours);
    }
    String distanceText = null;
    // Distance needs a last known location and a place point; without either, no distance is
    // shown.
    Location currentLocation = locationSource.lastLocation;
    if (currentLocation != null && currentPlace.category != null && currentPlace.category.point != null) {
      double currentLatitude = currentLocation.getLatitude();
      double currentLongitude = currentLocation.getLongitude();
      // Point coordinates are degrees times 10^7, so 473000000 becomes 47.3.
      double placeLatitude = currentPlace.category.point.x / 1E7;
      double placeLongitude = currentPlace.category.point.y / 1E7;
      // Meters are divided by 1000, so distance is in kilometers: 2500 m gives 2.5.
      float distance = DistanceUtils.distanceMeters(
              currentLatitude, currentLongitude, placeLatitude, placeLongitude) / 1000;
      // Places 100 km or farther away show no distance.
      boolean validDistance = distance < 100;
      if (validDistance) {
        DistanceFormatter formatter = distanceFormatter;
        double distanceKm = distance;
        // The user's unit preference decides first. With the default "auto", the country of the
        // formatter's locale decides.
        String unit = PreferenceManager.getDefaultSharedPreferences(formatter.context)
                .getString("pref_distance_unit", "auto");
        switch (unit) {
          case "km":
            distanceText = formatter.formatKilometers(distanceKm);
            break;
          case "mi":
            distanceText = formatter.formatMiles(distanceKm);
            break;
          default:
            // countries that measure distances in miles
            String country = formatter.locale.getCountry();
            // For example, a GB locale with "auto" shows miles, while a DE locale shows
            // kilometers.
            if ("US".equals(country) || "GB".equals(country)
                    || "MM".equals(country) || "LR".equals(country)) {
              distanceText = formatter.formatMiles(distanceKm);
            } else {
              distanceText = formatter.formatKilometers(distanceKm);
            }
            break;
        }
      }
    }

    // The hours panel appears when either the open status or the distance has text.
    boolean addingTextToRatingsRow = !TextUtils.isEmpty(description) || !TextUtils.isEmpty(distanceText);
    hoursPanelRequired = addingTextToRatingsRow;
    if (hoursPanelRequired) {
      // The local distanceText is the string, while this.distanceText is the reused view. Both
      // parts are reset on every bind so they never keep the last card's values.
      if (TextUtils.isEmpty(distanceText)) {
        this.distanceText.setVisibility(View.GONE);
      } else {
        this.distanceText.setText(distanceText);
        this.distanceText.setVisibility(View.VISIBLE);
      }
      if (TextUtils.isEmpty(description)) {
        openStatusText.setText("");
      } else {
        openStatusText.setText(description);
      }
      // ratingPanelRequired now means a panel has already been placed. Without ratings, hours take
      // the secondary container; after ratings, they go into contentLayout. Setting the flag to
      // true keeps every later panel out of the ratings row.
      LinearLayout parentLayout = ratingPanelRequired ? contentLayout : secondaryContainer;
      parentLayout.addView(hoursView, ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      ratingPanelRequired = true;
    }

    String descriptionString = currentPlace.subtitle;
    // The description follows the same placement rule, so for a place with no ratings and no hours
    // it becomes the first panel in the ratings row.
    boolean descriptionPanelRequired = !TextUtils.isEmpty(descriptionString);
    if (descriptionPanelRequired) {
      descriptionText.setText(descriptionString);
      LinearLayout parentLayout = ratingPanelRequired ? contentLayout : secondaryContainer;
      parentLayout.addView(descriptionRow, ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      ratingPanelRequired = true;
    }

    String suggestionString = "";
    // Suggestions are read only when the developer preference is on. Otherwise suggestionString
    // stays empty and a spacer is added instead.
    boolean featureEnabled = PreferenceManager.getDefaultSharedPreferences(
            featureFlags.context).getBoolean("dev_pref_enable_contextual_suggestions", false);
    if (featureEnabled) {
      ItineraryPicker picker = new ItineraryPicker();
      ScoredItems scored = picker.selectLatest(currentPlace.tiles);
      if (scored != null) {
        // The suggestion is the value of the first item in the first group the picker returns.
        suggestionString = scored.getItems(0).getItems(0).getValue();
      }
    }
    boolean suggestionPanelRequired = !TextUtils.isEmpty(suggestionString);
    if (suggestionPanelRequired) {
      TextView suggestionText = (TextView) suggestionView.findViewById(ViewIds.suggestionText);
      suggestionText.setText(suggestionString);
      // The suggestion panel follows the placement rule, while the spacer in the else branch
      // always goes at the end of contentLayout.
      LinearLayout parentLayout = ratingPanelRequired ? contentLayout : secondaryContainer;
      parentLayout.addView(suggestionView, ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      ImageView suggestionButton = (ImageView) suggestionView.findViewById(ViewIds.suggestionButton);
      // The listener gets the suggestion button as the popup anchor and rebuilds the text when
      // tapped.
      suggestionButton.setOnClickListener(new SuggestionClickListener(this, suggestionButton));
    } else {
      Space space = new Space(activity);
      space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              activity.getResources().getDimensionPixelSize(DimenResIds.spacerHeight)));
      contentLayout.addView(space);
    }
  }
}
