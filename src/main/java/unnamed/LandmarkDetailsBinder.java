/*
 * Fills the landmark details screen from an EntityDetails result. bindDetails stores the
 * itinerary, extra data and price level on the fragment and swaps the loading view for the
 * content. It then binds each section in turn: photo pager, name and rating, place actions,
 * caption, map preview, tags, reviews, rating breakdown, contact and hours, and the action
 * buttons. Sections whose data is absent are set to View.GONE rather than left empty. The call
 * ends with refreshActions, a click-through analytics event and a one-time latency sample.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements EntityDetailsView for the fragment and holds no state beyond that fragment, whose
 * fields it reads and writes directly.
 */
final class LandmarkDetailsBinder implements EntityDetailsView {
    public final LandmarkDetailsFragment fragment;

    LandmarkDetailsBinder(LandmarkDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The argument must be an EntityDetails, or the cast throws ClassCastException. Steps run top
     * to bottom, and several depend on fields stored by earlier ones, so reordering needs care.
     */
    @Override
    public final void bindDetails(Object o) {
        LandmarkDetailsFragment landmarkDetailsFragment = this.fragment;
        EntityDetails entityDetails = (EntityDetails) o;
        landmarkDetailsFragment.detailsShown = true;
        Itinerary itinerary = entityDetails.itinerary;
        // Stored on the fragment before any section binds, because later steps and listeners read
        // fragment.itinerary rather than this local, for example the map overlay's content
        // description.
        landmarkDetailsFragment.itinerary = itinerary;
        // placeExtra must be set before PlaceCardActions is built below, because that constructor
        // receives it.
        landmarkDetailsFragment.placeExtra = entityDetails.extra;
        List<Record> list = entityDetails.reviews;
        // Hide the loading view (8 is View.GONE) and show the content (0 is View.VISIBLE); the
        // same two constants are used throughout.
        landmarkDetailsFragment.loadingView.setVisibility(8);
        landmarkDetailsFragment.contentView.setVisibility(0);
        // The header holder's scrollListener becomes the hero listener, which gets the place name
        // as its title before it is registered for layout changes of its hero view.
        landmarkDetailsFragment.headerHolder.scrollListener = landmarkDetailsFragment.heroListener;
        landmarkDetailsFragment.heroListener.title = itinerary.details.tripName;
        HeroLayoutListener heroLayoutListener = landmarkDetailsFragment.heroListener;
        heroLayoutListener.heroView.addOnLayoutChangeListener(heroLayoutListener);
        // rank is kept as the price level and formatted into priceView near the end.
        landmarkDetailsFragment.priceLevel = itinerary.details.rank;
        // A mutable copy of tiles, so the fallback image can be appended below without changing
        // itinerary.tiles, which the map preview tests later.
        landmarkDetailsFragment.photos = new ArrayList<>(itinerary.tiles);
        // The pager is hidden only when there are no tiles and no details.category; zero tiles
        // with a category still yield one fallback page.
        if (landmarkDetailsFragment.photos.isEmpty() && itinerary.details.category == null) {
            landmarkDetailsFragment.photoPager.setVisibility(8);
            landmarkDetailsFragment.pageIndicator.setVisibility(8);
        } else {
            if (landmarkDetailsFragment.photos.isEmpty()) {
                // Without photos, fall back to a single image of the place's location.
                AdBuilder adBuilder = Ad.newBuilder();
                // When keyFor finds no key, the fallback Ad is still added without a link, so the
                // pager keeps exactly one page.
                String imageKey = landmarkDetailsFragment.mapLinks.keyFor(itinerary.details.category);
                if (imageKey != null) {
                    adBuilder.setLink(imageKey);
                }
                landmarkDetailsFragment.photos.add((Ad) adBuilder.build());
            }
            // The adapter is attached only after photos is complete, because its getCount and
            // instantiateItem read that list.
            landmarkDetailsFragment.photoPager.setAdapter(new PhotoPagerAdapter(landmarkDetailsFragment, landmarkDetailsFragment.getChildFragmentManager()));
            // Dots are cleared and rebuilt on every bind, one per photo and only when there are at
            // least two. For example, three photos give three dots with the pager's current item
            // selected, while a single photo hides the indicator.
            landmarkDetailsFragment.pageIndicator.removeAllTabs();
            if (landmarkDetailsFragment.photos.size() > 1) {
                for (int i = 0; i < landmarkDetailsFragment.photos.size(); i++) {
                    landmarkDetailsFragment.pageIndicator.addTab(landmarkDetailsFragment.getResources().getDrawable(Drawables.pageIndicatorDot));
                }
                landmarkDetailsFragment.pageIndicator.setViewPager(landmarkDetailsFragment.photoPager);
                landmarkDetailsFragment.pageIndicator.selectTab(landmarkDetailsFragment.photoPager.getCurrentItem());
                landmarkDetailsFragment.pageIndicator.updateTabs();
            } else {
                landmarkDetailsFragment.pageIndicator.setVisibility(8);
            }
        }
        TextView textView = (TextView) landmarkDetailsFragment.root.findViewById(ViewIds.placeName);
        textView.setText(itinerary.details.tripName);
        landmarkDetailsFragment.setTextAndDescription(textView, Strings.placeNameLabel, Strings.placeNameConfirmation);
        TextView textView2 = (TextView) landmarkDetailsFragment.root.findViewById(ViewIds.ratingValue);
        RatingBar ratingBar = (RatingBar) landmarkDetailsFragment.root.findViewById(ViewIds.ratingBar);
        TextView textView3 = (TextView) landmarkDetailsFragment.root.findViewById(ViewIds.reviewCount);
        RatingHistogramMessage samples2 = itinerary.details.scope;
        // A histogram with a count of zero hides the summary just as a missing one does.
        if (samples2 == null || samples2.count == 0) {
            landmarkDetailsFragment.root.findViewById(ViewIds.ratingSummary).setVisibility(8);
        } else {
            // weight is shown as formatted text, read aloud through ratingDescription and drawn on
            // the bar, so all three agree. The count selects the plural form, for example 1 review
            // versus 12 reviews.
            double d = samples2.weight;
            String format = landmarkDetailsFragment.ratingFormat.format(d);
            textView2.setText(format);
            textView2.setContentDescription(landmarkDetailsFragment.getResources().getString(Strings.ratingDescription, new Object[]{format}));
            ratingBar.setRating((float) d);
            int i = samples2.count;
            textView3.setText(landmarkDetailsFragment.getResources().getQuantityString(Plurals.reviewCount, i, new Object[]{Integer.valueOf(i)}));
        }
        // A fresh PlaceCardActions is built on every bind and bound to the root view with the
        // current details and placeExtra.
        landmarkDetailsFragment.placeCardActions = new PlaceCardActions(landmarkDetailsFragment.getActivity(), landmarkDetailsFragment, landmarkDetailsFragment.accountName, landmarkDetailsFragment.tripId, landmarkDetailsFragment.destination, null, landmarkDetailsFragment.placeExtra, null);
        landmarkDetailsFragment.placeCardActions.bind(entityDetails.itinerary.details, landmarkDetailsFragment.root);
        // The caption row needs non-empty text; without it the whole caption container is hidden.
        if (itinerary.place != null && !itinerary.place.getText().isEmpty()) {
            Caption caption2 = itinerary.place;
            landmarkDetailsFragment.captionText.setText(caption2.getText());
            // A badge's label is shown even when its link is empty, but only a non-empty link
            // makes it clickable. With no badge, the link view is hidden.
            if (caption2.hasBadge()) {
                landmarkDetailsFragment.captionLink.setText(caption2.getBadge().getLabel());
                if (!caption2.getBadge().getLink().isEmpty()) {
                    landmarkDetailsFragment.captionLink.setOnClickListener(new CaptionLinkClickListener(landmarkDetailsFragment, caption2));
                }
            } else {
                landmarkDetailsFragment.captionLink.setVisibility(8);
            }
        } else {
            landmarkDetailsFragment.captionContainer.setVisibility(8);
        }
        FixedAspectRatioFrameLayout fixedAspectRatioFrameLayout = (FixedAspectRatioFrameLayout) landmarkDetailsFragment.root.findViewById(ViewIds.mapPreview);
        // The preview frame takes the image loader's default aspect ratio, and both the static
        // image and the live map fill this same frame.
        fixedAspectRatioFrameLayout.setAspectRatio(landmarkDetailsFragment.imageLoader.getDefaultAspectRatio());
        Anchor anchor = itinerary.details.category;
        // The labeled block lets the missing-key case hide the frame and jump past the overlay
        // setup that follows.
        mapPreview:
        {
            // This tests the original itinerary.tiles, not photos, which may now hold the fallback
            // image. A place with a category but no tiles therefore gets no map preview.
            if (anchor == null || itinerary.tiles.size() == 0) {
                fixedAspectRatioFrameLayout.setVisibility(8);
            } else {
                ImageView imageView = (ImageView) fixedAspectRatioFrameLayout.findViewById(ViewIds.mapPreviewImage);
                // useHeroImage selects a static cached image keyed from details.category;
                // otherwise a live map fragment is embedded.
                if (entityDetails.useHeroImage) {
                    String keyFor = landmarkDetailsFragment.mapLinks.keyFor(anchor);
                    // Without a key there is nothing to load, so the frame is hidden and no
                    // overlay listener or description is set.
                    if (keyFor == null) {
                        fixedAspectRatioFrameLayout.setVisibility(8);
                        break mapPreview;
                    }
                    ImageLoader imageLoader = landmarkDetailsFragment.imageLoader;
                    StopId featureId = landmarkDetailsFragment.destination.featureId;
                    // Loads from the cached URI under the destination's directory, with a callback
                    // created for the same key.
                    imageLoader.picasso.load(imageLoader.findCachedUri(ImageLoader.destinationDirName(featureId), keyFor)).into(imageView, imageLoader.createCallback(keyFor));
                } else {
                    // A new map host comes from the provider on each bind. replace() removes
                    // whatever fragment already sits in the map container, so repeated binds do
                    // not stack maps.
                    landmarkDetailsFragment.poiMapHost = (PoiMapHost) landmarkDetailsFragment.poiMapHostProvider.get();
                    landmarkDetailsFragment.poiMapHost.setArgs(landmarkDetailsFragment.tripId, landmarkDetailsFragment.destination);
                    landmarkDetailsFragment.poiMapFragment = landmarkDetailsFragment.poiMapHost.asFragment();
                    landmarkDetailsFragment.getChildFragmentManager().beginTransaction().replace(ViewIds.mapFragmentContainer, landmarkDetailsFragment.poiMapFragment, null).commit();
                    PoiMapHost poiMapHost = landmarkDetailsFragment.poiMapHost;
                    TripSection tripSection = new TripSection(itinerary.details);
                    String stopId = itinerary.details.tripId;
                    poiMapHost.showPois(tripSection, stopId, false, false);
                }
                View findViewById = fixedAspectRatioFrameLayout.findViewById(ViewIds.mapPreviewOverlay);
                // Embedded instances leave the overlay without a click listener, but the content
                // description naming the place is set either way.
                if (!landmarkDetailsFragment.embedded) {
                    findViewById.setOnClickListener(new PoiMapClickListener(landmarkDetailsFragment));
                }
                findViewById.setContentDescription(landmarkDetailsFragment.getResources().getString(Strings.mapPreviewDescription, new Object[]{landmarkDetailsFragment.itinerary.details.tripName}));
                fixedAspectRatioFrameLayout.setVisibility(0);
            }
        }
        // The tags row is handled only when not embedded. It is hidden when tags are null or empty
        // or when the tips feature is off.
        if (!landmarkDetailsFragment.embedded) {
            List list2 = entityDetails.tags;
            if (list2 == null || list2.isEmpty() || !landmarkDetailsFragment.features.isTipsEnabled()) {
                ((LinearLayout) landmarkDetailsFragment.root.findViewById(ViewIds.tagContainer)).setVisibility(8);
            } else {
                ViewGroup viewGroup = (ViewGroup) landmarkDetailsFragment.root.findViewById(ViewIds.tagContainer);
                landmarkDetailsFragment.tagBinder.initialize(landmarkDetailsFragment.getActivity(), viewGroup, list2);
                viewGroup.setVisibility(0);
            }
        }
        LinearLayout linearLayout = (LinearLayout) landmarkDetailsFragment.root.findViewById(ViewIds.reviewsSection);
        // Reviews show only when the list has entries. The list view is emptied first so a second
        // bind does not duplicate rows, and dividers go only between entries: three reviews give
        // three rows and two dividers.
        boolean z = list != null && !list.isEmpty();
        linearLayout.setVisibility(z ? 0 : 8);
        if (z) {
            LinearLayout linearLayout2 = (LinearLayout) landmarkDetailsFragment.root.findViewById(ViewIds.reviewsList);
            linearLayout2.removeAllViews();
            for (int i2 = 0; i2 < list.size(); i2++) {
                ReviewPresenter reviewPresenter = new ReviewPresenter(landmarkDetailsFragment.getContext(), landmarkDetailsFragment.locale, linearLayout2);
                reviewPresenter.bind(list.get(i2));
                linearLayout2.addView(reviewPresenter.root);
                if (i2 != list.size() - 1) {
                    linearLayout2.addView(LayoutInflater.from(landmarkDetailsFragment.getActivity()).inflate(Layouts.reviewDivider, linearLayout2, false));
                }
            }
        }
        RatingHistogramMessage samples22 = itinerary.details.scope;
        LinearLayout linearLayout3 = (LinearLayout) landmarkDetailsFragment.root.findViewById(ViewIds.ratingBreakdown);
        // The breakdown tests points rather than count, unlike the summary above, and hides its
        // title and divider along with it.
        if (samples22 == null || samples22.points.length == 0) {
            linearLayout3.setVisibility(8);
            landmarkDetailsFragment.root.findViewById(ViewIds.ratingBreakdownTitle).setVisibility(8);
            landmarkDetailsFragment.root.findViewById(ViewIds.ratingBreakdownDivider).setVisibility(8);
        } else {
            new RatingBreakdownPresenter(landmarkDetailsFragment.getActivity().getApplication(), landmarkDetailsFragment.getContext(), linearLayout3).bind(samples22);
        }
        View findViewById2 = landmarkDetailsFragment.root.findViewById(ViewIds.contactSection);
        // The contact section shows if any of address, phone or hours is present; each part is
        // then hidden on its own when it is empty.
        if (TextUtils.isEmpty(itinerary.participants) && TextUtils.isEmpty(itinerary.detail) && itinerary.details.photo == null) {
            findViewById2.setVisibility(8);
        } else {
            TextView textView4 = (TextView) landmarkDetailsFragment.root.findViewById(ViewIds.addressText);
            if (!TextUtils.isEmpty(itinerary.participants)) {
                textView4.setText(itinerary.participants);
                String valueOf = String.valueOf(landmarkDetailsFragment.getResources().getString(Strings.addressDescriptionPrefix));
                String valueOf2 = String.valueOf(itinerary.participants);
                // Read aloud as the localized prefix followed by the address.
                textView4.setContentDescription(valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
                // Tapping the address launches the URI that mapLinks gives for details.category.
                textView4.setOnClickListener(new LaunchIntentClickListener(landmarkDetailsFragment.getActivity(), landmarkDetailsFragment.mapLinks.uriFor(itinerary.details.category)));
                landmarkDetailsFragment.setTextAndDescription(textView4, Strings.addressLabel, Strings.addressConfirmation);
            } else {
                textView4.setVisibility(8);
            }
            TextView textView5 = (TextView) landmarkDetailsFragment.root.findViewById(ViewIds.phoneText);
            if (!TextUtils.isEmpty(itinerary.detail)) {
                textView5.setText(itinerary.detail);
                String valueOf3 = String.valueOf(landmarkDetailsFragment.getResources().getString(Strings.phoneDescriptionPrefix));
                String valueOf4 = String.valueOf(itinerary.detail);
                textView5.setContentDescription(valueOf4.length() != 0 ? valueOf3.concat(valueOf4) : new String(valueOf3));
                String valueOf5 = String.valueOf(itinerary.detail);
                textView5.setOnClickListener(new LaunchIntentClickListener(landmarkDetailsFragment.getActivity(), Uri.parse(valueOf5.length() != 0 ? "tel://".concat(valueOf5) : new String("tel://")), "android.intent.action.DIAL"));
                landmarkDetailsFragment.setTextAndDescription(textView5, Strings.phoneLabel, Strings.phoneConfirmation);
            } else {
                textView5.setVisibility(8);
            }
            // The save-tip view is made visible only here, inside the contact branch, and only
            // when tips are enabled.
            if (landmarkDetailsFragment.features.isTipsEnabled()) {
                landmarkDetailsFragment.saveTipView.setVisibility(0);
                landmarkDetailsFragment.saveTipView.setOnClickListener(new SaveTipClickListener(landmarkDetailsFragment));
            }
            OpeningHours openingHours = itinerary.details.photo;
            // Hours need at least one item; otherwise the hours section is hidden.
            if (openingHours == null || openingHours.getItemsCount() == 0) {
                landmarkDetailsFragment.root.findViewById(ViewIds.hoursSection).setVisibility(8);
            } else {
                // The calendar uses the place's own time zone from details.summary, so today's row
                // and the status follow local time there. TimeZone.getTimeZone falls back to GMT
                // for an unknown id.
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(itinerary.details.summary));
                instance.setTimeInMillis(System.currentTimeMillis());
                OpenHours openHours = new OpenHours(itinerary.details.photo, instance, false, false);
                // checkNotNull throws NullPointerException if the hours were not split by day.
                Preconditions.checkNotNull(openHours.intervalsByDay);
                // Rows follow OpenDay declaration order, one per day, whichever day is today.
                List<DayIntervals> dayIntervalsList = new ArrayList<>(OpenDay.values().length);
                for (OpenDay weekday : OpenDay.values()) {
                    dayIntervalsList.add((DayIntervals) openHours.intervalsByDay.get(weekday));
                }
                TableLayout tableLayout = (TableLayout) landmarkDetailsFragment.root.findViewById(ViewIds.hoursTable);
                Resources resources = landmarkDetailsFragment.getActivity().getResources();
                // The table is cleared first so that rebinding does not append a second week.
                tableLayout.removeAllViews();
                for (DayIntervals dayIntervals : dayIntervalsList) {
                    TableRow tableRow = (TableRow) LayoutInflater.from(landmarkDetailsFragment.getActivity()).inflate(Layouts.hoursRow, tableLayout, false);
                    TextView textView6 = (TextView) tableRow.findViewById(ViewIds.hoursDay);
                    textView6.setText(resources.getString(dayIntervals.day.shortNameRes));
                    TextView textView7 = (TextView) tableRow.findViewById(ViewIds.hoursIntervals);
                    textView7.setText(TextUtils.join("\n", dayIntervals.getDescriptions(landmarkDetailsFragment.getActivity(), landmarkDetailsFragment.locale)));
                    tableLayout.addView(tableRow);
                    // Calendar field 7 is DAY_OF_WEEK; the row matching today in the place's zone
                    // is set bold (style 1).
                    if (dayIntervals.day.calendarDay == instance.get(7)) {
                        textView6.setTypeface(null, 1);
                        textView7.setTypeface(null, 1);
                    }
                }
                TextView textView8 = (TextView) landmarkDetailsFragment.root.findViewById(ViewIds.hoursStatus);
                // The formatter only carries the context, the locale, and the highlight and
                // secondary colours; the status text is composed inline below.
                DetailsHoursFormatter openHoursFormatter = new DetailsHoursFormatter(landmarkDetailsFragment.getActivity(), landmarkDetailsFragment.locale, landmarkDetailsFragment.getResources().getColor(Colors.hoursStatusHighlight), landmarkDetailsFragment.getResources().getColor(Colors.hoursStatusSecondary));
                OpenHoursStatus status = openHours.getStatus();
                CharSequence spannableString;
                // A null status or code 0 produces an empty string, which falls through to the
                // hours-unavailable text.
                if (status != null && status.statusCode != 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The details screen's codes, in its own order, start at 1.
                    switch (ValueUtils.DETAILS_STATUS_CODES[status.statusCode] - 1) {
                        // Each closed state colours its whole message with the highlight colour.
                        case 0: {
                            builder.append(openHoursFormatter.context.getString(HoursStrings.closedNow));
                            builder.setSpan(new ForegroundColorSpan(openHoursFormatter.highlightColor), 0, builder.length(), 0);
                            break;
                        }
                        case 1: {
                            builder.append(openHoursFormatter.context.getString(HoursStrings.closedToday));
                            builder.setSpan(new ForegroundColorSpan(openHoursFormatter.highlightColor), 0, builder.length(), 0);
                            break;
                        }
                        case 2: {
                            builder.append(openHoursFormatter.context.getString(HoursStrings.closedPermanently));
                            builder.setSpan(new ForegroundColorSpan(openHoursFormatter.highlightColor), 0, builder.length(), 0);
                            break;
                        }
                        // Open 24 hours, like the open-on-days case below, gets no colour.
                        case 3: {
                            builder.append(openHoursFormatter.context.getString(HoursStrings.open24Hours));
                            break;
                        }
                        // Both codes list the open intervals, joined by a comma and a space,
                        // inside openOnDays.
                        case 4:
                        case 5: {
                            builder.append(openHoursFormatter.context.getString(HoursStrings.openOnDays, TextUtils.join(", ", openHours.getDescriptions(openHoursFormatter.context, openHoursFormatter.locale))));
                            break;
                        }
                        // The span is set before the time is appended, so only the soon prefix and
                        // its trailing space are highlighted; the closing time keeps the default
                        // colour.
                        case 6: {
                            builder.append(openHoursFormatter.context.getString(HoursStrings.soonPrefix)).append(" ");
                            builder.setSpan(new ForegroundColorSpan(openHoursFormatter.highlightColor), 0, builder.length(), 0);
                            builder.append(openHoursFormatter.context.getString(HoursStrings.closesAt, status.nextInterval.toDisplayString(openHoursFormatter.context)));
                            break;
                        }
                        // Same layout as the closing case, but with the next opening time.
                        case 7: {
                            builder.append(openHoursFormatter.context.getString(HoursStrings.soonPrefix)).append(" ");
                            builder.setSpan(new ForegroundColorSpan(openHoursFormatter.highlightColor), 0, builder.length(), 0);
                            builder.append(openHoursFormatter.context.getString(HoursStrings.opensAt, status.nextInterval.toDisplayString(openHoursFormatter.context)));
                            break;
                        }
                        // Only the lead-in before the hours gets the secondary colour. If the
                        // resource formats to "Open today: 9–5", hoursText starts at index 12 and
                        // the span covers 0 to 12.
                        case 8:
                        case 9: {
                            String hoursText = TextUtils.join(", ", openHours.getDescriptions(openHoursFormatter.context, openHoursFormatter.locale));
                            String string = openHoursFormatter.context.getString(HoursStrings.openTodayHours, hoursText);
                            int indexOf = string.indexOf(hoursText);
                            builder.append(string);
                            builder.setSpan(new ForegroundColorSpan(openHoursFormatter.secondaryColor), 0, indexOf, 0);
                            break;
                        }
                        // Uses the current interval's start time, formatted in that interval's own
                        // zone, and highlights the whole message.
                        case 10: {
                            TimeInterval transition = status.currentInterval;
                            builder.append(openHoursFormatter.context.getString(HoursStrings.opensOn, DateTimeFormatter.formatTime(openHoursFormatter.context, transition.startTime.getTimeInMillis(), transition.timeZone)));
                            builder.setSpan(new ForegroundColorSpan(openHoursFormatter.highlightColor), 0, builder.length(), 0);
                            break;
                        }
                        // Any other code leaves the builder empty, which later shows the
                        // hours-unavailable text.
                        default:
                            break;
                    }
                    spannableString = new SpannableString(builder);
                } else {
                    spannableString = "";
                }
                // TextUtils.equals compares content, so an empty SpannableString also counts as
                // empty here.
                if (TextUtils.equals(spannableString, "")) {
                    textView8.setText(Strings.hoursUnavailable);
                } else {
                    textView8.setText(spannableString);
                }
                String string = landmarkDetailsFragment.getResources().getString(Strings.hoursDescriptionPrefix);
                String valueOf6 = String.valueOf(textView8.getText());
                // Read aloud as the hours prefix followed by whatever status text ended up
                // displayed, including the unavailable message.
                textView8.setContentDescription(new StringBuilder(String.valueOf(string).length() + String.valueOf(valueOf6).length()).append(string).append(valueOf6).toString());
            }
        }
        // The header phone button appears only when there is a number and bookable actions are
        // off; the reservation button below uses the opposite flag.
        if (TextUtils.isEmpty(itinerary.detail) || landmarkDetailsFragment.features.isBookableActionsEnabled()) {
            landmarkDetailsFragment.phoneButton.setVisibility(8);
        } else {
            landmarkDetailsFragment.phoneButton.setOnClickListener(new LaunchIntentClickListener(landmarkDetailsFragment.getActivity(), Uri.parse(String.valueOf(itinerary.detail).length() != 0 ? "tel://".concat(String.valueOf(itinerary.detail)) : new String("tel://")), "android.intent.action.DIAL"));
        }
        if (itinerary.details.category != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Directions use a maps URL with the encoded details.category as the daddr parameter.
            intent.setData(Uri.parse(ItineraryLinks.format("https://maps.google.com/maps?daddr=%s", ItineraryLinks.encode(itinerary.details.category))));
            // The button is wired only when some activity can handle the intent; otherwise it is
            // hidden, so a tap never meets ActivityNotFoundException.
            if (intent.resolveActivity(landmarkDetailsFragment.getActivity().getPackageManager()) != null) {
                landmarkDetailsFragment.directionsButton.setOnClickListener(new DirectionsClickListener(landmarkDetailsFragment, intent));
            } else {
                landmarkDetailsFragment.directionsButton.setVisibility(8);
            }
        } else {
            landmarkDetailsFragment.directionsButton.setVisibility(8);
        }
        // The website button needs a non-empty itinerary.code, and its listener receives the whole
        // itinerary.
        if (!TextUtils.isEmpty(itinerary.code)) {
            landmarkDetailsFragment.websiteButton.setOnClickListener(new WebsiteClickListener(landmarkDetailsFragment, itinerary));
        } else {
            landmarkDetailsFragment.websiteButton.setVisibility(8);
        }
        if (landmarkDetailsFragment.features.isBookableActionsEnabled()) {
            landmarkDetailsFragment.reservationButton.setOnClickListener(new ReservationClickListener(landmarkDetailsFragment, itinerary));
        } else {
            landmarkDetailsFragment.reservationButton.setVisibility(8);
        }
        // A new PriceFormatter turns the rank stored earlier into the price text.
        landmarkDetailsFragment.priceView.setText(new PriceFormatter(landmarkDetailsFragment.getContext()).format(landmarkDetailsFragment.priceLevel));
        landmarkDetailsFragment.refreshActions();
        landmarkDetailsFragment.analytics.logViewWithDetails(landmarkDetailsFragment.root, landmarkDetailsFragment.tripId, landmarkDetailsFragment.mid, itinerary.details.tripName, AnalyticsEvent.PLACE_CLICKTHROUGH);
        // latencyLogged limits the latency sample to the first bind; the sample is the
        // milliseconds from startTime to now.
        if (!landmarkDetailsFragment.latencyLogged) {
            landmarkDetailsFragment.latency.recordValue("latency_landmark_details_fragment", System.currentTimeMillis() - landmarkDetailsFragment.startTime);
            landmarkDetailsFragment.latencyLogged = true;
        }
    }
}
