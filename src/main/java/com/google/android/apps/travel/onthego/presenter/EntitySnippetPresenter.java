/*
 * Presents one place snippet as a list row: the constructor inflates the row and its optional info
 * views once, and present() binds a snippet into them, so one presenter can be reused for many
 * snippets. present() fills the name, image, star toggle, rating line, open-hours and distance
 * line and summary line, and attaches each line only when it has data. Clicking a star runs an
 * UpdateStarredPlaceTask whose callback reaches the presenter through a weak reference and flips
 * the star icons. Callers should set the injected fields and baseUtcTime, containingListId and
 * position before present(), because present() and the click handlers read them. All instances
 * share one static Calendar for open-hours checks.
 */
package com.google.android.apps.travel.onthego.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;
import com.google.android.apps.travel.onthego.libs.client.UserLocationClient;
import com.google.android.apps.travel.onthego.libs.feedback.FastFeedbackHelper;
import com.google.android.apps.travel.onthego.libs.feedback.ParcelableLandmarkFeedback;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.maps.MapUtils;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.android.apps.travel.onthego.libs.openhours.PlaceListOpenHoursFormatter;

import com.google.android.apps.travel.onthego.libs.openhours.PlaceOpenHours;
import com.google.android.apps.travel.onthego.libs.service.UploadService;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.styles.TypefaceSpan;
import com.google.android.apps.travel.onthego.libs.styles.Typefaces;
import com.google.android.apps.travel.onthego.libs.tasks.UpdateStarredPlaceTask;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.ConnectivityUtil;
import com.google.android.apps.travel.onthego.libs.utils.GeometryUtil;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.libraries.stitch.util.Preconditions;
import unnamed.StopId;
import com.google.travel.onthego.proto.nano.CompactTimeSchedule;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EntitySnippetPresenter extends AbstractItemPresenter<Entity.EntitySnippet> {
    /**
     * Formats with exactly one decimal digit, e.g. 4.34 becomes "4.3" and 3.0 becomes "3.0"; used
     * for average ratings and distances.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.0");
    /**
     * Epoch milliseconds at which open status is judged; present() loads it into the shared
     * calendar, and if it is never set it stays 0, the epoch.
     */
    public long baseUtcTime;
    /**
     * Null means the row is not inside a list: clicks then use the shorter launchIntent overload
     * and the rate icon is hidden. Otherwise it is passed into the details intent and into
     * feedback.
     */
    public String containingListId;
    @Inject
    EventLogging eventLogger;
    public final View entitySnippetView;
    private final ImageView entityImage;
    private final LinearLayout entityInfoHolder;
    private final LinearLayout entityInfoFirstLine;
    private final TextView entityName;
    private final View entityInfoView;
    private final TextView distanceText;
    private final PlaceListOpenHoursFormatter placeListOpenHours;
    private final TextView landmarkOpenHours;
    private final TextView entitySummary;
    final ImageView fullStarImage;
    final ImageView emptyStarImage;
    @Inject
    MapUtils mapUtils;
    @Inject
    UserLocationClient userLocationClient;
    @Inject
    UserManager userManager;
    @Inject
    Provider<UpdateStarredPlaceTask> starredPlaceTaskProvider;
    /**
     * Static, so every presenter shares this instance; present() sets both its time and its zone
     * before each use so that values from the last snippet do not carry over.
     */
    private static Calendar calendar = Calendar.getInstance();
    private final View ratingView;
    private final RatingBar landmarkRatingBar;
    private final TextView landmarkAverageRate;
    private final TextView landmarkTotalEvaluations;
    private final View openHoursView;
    private final View summaryView;
    final Context context;
    // Position of the entity in the containing list.
    public int position = -1;
    /**
     * Set by present() and read later by the click listeners, so a click needs present() to have
     * run first.
     */
    Entity.EntitySnippet snippet;
    private final PhotoAttributionPresenter photoAttributionPresenter;
    final ImageView rateIcon;

    /**
     * Defaults to false; together with a googler account it decides whether the rate icon opens
     * the popup menu or goes straight to the feedback dialog.
     */
    boolean isRatingMenuEnabled;

    // The id of the trip that contains this entity.
    final String tripId;
    // The id of the destination that contains this entity.
    final DestinationId destinationId;

    // Star status of this entity; 0 means not starred.
    int starStatus;

    @Override
    public final View getView() {
        return entitySnippetView;
    }

    /**
     * Builds the whole view tree once and wires the listeners that do not depend on the snippet;
     * tripId and destinationId must be non-null or checkNotNull throws.
     */
    public EntitySnippetPresenter(ViewGroup parent, String tripId, DestinationId destinationId) {
        super(parent.getContext());
        this.tripId = Preconditions.checkNotNull(tripId);
        this.destinationId = Preconditions.checkNotNull(destinationId);
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the parent, while leaving attachment to the caller.
        this.entitySnippetView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.landmark_item, parent, false);
        this.context = entitySnippetView.getContext();
        this.entityName = (TextView) entitySnippetView.findViewById(R.id.entity_name);
        this.entityImage = (ImageView) entitySnippetView.findViewById(R.id.entity_image);
        this.placeListOpenHours = new PlaceListOpenHoursFormatter(this.context,
                context.getResources().getColor(R.color.quantum_black_secondary_text),
                context.getResources().getColor(R.color.quantum_googgreen500),
                context.getResources().getColor(R.color.quantum_googred500),
                context.getResources().getColor(R.color.quantum_googyellow500));
        this.entityInfoHolder =
                (LinearLayout) entitySnippetView.findViewById(R.id.entity_info_holder);
        // The rating, open-hours and summary views are inflated without a parent so present() can
        // attach each one to either the first line or the holder.
        this.entityInfoView = LayoutInflater.from(context)
                .inflate(R.layout.landmark_item_info, entityInfoHolder, false);
        this.entityInfoFirstLine =
                (LinearLayout) entityInfoView.findViewById(R.id.entity_info_first_line);
        this.ratingView = LayoutInflater.from(context).inflate(
                R.layout.landmark_item_rating, null, false);
        this.landmarkRatingBar = (RatingBar) ratingView.findViewById(R.id.landmark_rating);
        this.landmarkAverageRate = (TextView) ratingView.findViewById(R.id.landmark_average_rate);
        this.landmarkTotalEvaluations =
                (TextView) ratingView.findViewById(R.id.landmark_total_evaluations);
        this.openHoursView = LayoutInflater.from(context).inflate(
                R.layout.landmark_item_open_hours, null, false);
        this.distanceText =
                (TextView) openHoursView.findViewById(R.id.distance);
        this.landmarkOpenHours = (TextView) openHoursView.findViewById(R.id.landmark_open_hours);
        this.summaryView =
                LayoutInflater.from(context).inflate(R.layout.landmark_item_summary, null, false);
        this.entitySummary = (TextView) summaryView.findViewById(R.id.entity_summary_text);
        fullStarImage = (ImageView) entityInfoView.findViewById(R.id.entity_full_star);
        emptyStarImage = (ImageView) entityInfoView.findViewById(R.id.entity_empty_star);
        // Star click: when offline it shows a toast but still runs the task with isOnline false.
        // starStatus is not changed here; only the task callback updates it, so a quick second
        // click before the callback sends the same request again.
        fullStarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                boolean isOnline = true;
                if (!ConnectivityUtil.isConnectedToNetwork(context)) {
                    Toast.makeText(context, context.getResources()
                            .getString(R.string.offline_sync_later), Toast.LENGTH_SHORT).show();
                    isOnline = false;
                }
                // starStatus 0 gives shouldCheck true, so the place is saved; any nonzero value
                // gives false, so the star is removed.
                boolean shouldCheck = starStatus == 0;
                if (!shouldCheck) {
                    eventLogger.logClickEventWithPlace(
                            // Clicking on this button will remove star mark.
                            emptyStarImage, tripId, snippet.mid, snippet.name, 3);
                } else {
                    eventLogger.logClickEventWithPlace(
                            // Clicking on this button will save this place.
                            fullStarImage, tripId, snippet.mid, snippet.name, 2);
                }
                // A fresh task comes from the provider on every click, with a callback that
                // updates this presenter once the task reports the new status.
                UpdateStarredPlaceTask task = starredPlaceTaskProvider.get();
                task.callback = new StarStatusCallback(EntitySnippetPresenter.this);
                task.execute(new UpdateStarredPlaceTask.Params(userManager.accountId, tripId,
                        snippet.mid, shouldCheck, isOnline));
            }
        });
        // Same behaviour as the full-star listener; updateStarVisibility keeps only one of the two
        // images visible, so the visible one acts as the toggle.
        emptyStarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                boolean isOnline = true;
                if (!ConnectivityUtil.isConnectedToNetwork(context)) {
                    Toast.makeText(context, context.getResources()
                            .getString(R.string.offline_sync_later), Toast.LENGTH_SHORT).show();
                    isOnline = false;
                }
                boolean shouldCheck = starStatus == 0;
                if (!shouldCheck) {
                    eventLogger.logClickEventWithPlace(
                            // Clicking on this button will remove star mark.
                            emptyStarImage, tripId, snippet.mid, snippet.name, 3);
                } else {
                    eventLogger.logClickEventWithPlace(
                            // Clicking on this button will save this place.
                            fullStarImage, tripId, snippet.mid, snippet.name, 2);
                }
                UpdateStarredPlaceTask task = starredPlaceTaskProvider.get();
                task.callback = new StarStatusCallback(EntitySnippetPresenter.this);
                task.execute(new UpdateStarredPlaceTask.Params(userManager.accountId, tripId,
                        snippet.mid, shouldCheck, isOnline));
            }
        });
        this.entitySnippetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Row click opens the details screen for snippet.mid; when containingListId is
                // set, the list id and this row's position go into the intent as well.
                context.startActivity(containingListId == null
                        ? LandmarkDetailsActivity.launchIntent(
                        EntitySnippetPresenter.this.context, tripId, destinationId, snippet.mid)
                        : LandmarkDetailsActivity.launchIntent(
                                context, tripId, destinationId, snippet.mid, containingListId,
                                position));
            }
        });
        // Shows the attribution of the snippet's list image in the row's attribution text view.
        this.photoAttributionPresenter = new PhotoAttributionPresenter(parent.getContext(),
                (TextView) this.entitySnippetView.findViewById(R.id.photo_attribution_text));
        this.rateIcon = (ImageView) this.entitySnippetView.findViewById(R.id.entity_rating);
    }

    /**
     * Holds the presenter only weakly, so a pending task does not keep the presenter, its views
     * and its context alive; if the presenter has been collected, the result is dropped.
     */
    private static final class StarStatusCallback implements Callback<Integer> {
        private final WeakReference<EntitySnippetPresenter> presenterRef;

        public StarStatusCallback(EntitySnippetPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public final void onResponse(Integer response) {
            EntitySnippetPresenter presenter = presenterRef.get();
            if (presenter != null) {
                // The returned value becomes the new starStatus, so the next click asks for the
                // opposite change.
                presenter.starStatus = response;
                updateStarVisibility(presenter, response);
            }
        }

        @Override
        public final void onError(Exception e) {
            L.e("Exception raised during star status update ", e);
            EntitySnippetPresenter presenter = presenterRef.get();
            if (presenter != null) {
                Toast.makeText(presenter.context, presenter.context.getResources().
                        getString(R.string.save_place_unsuccessful), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static so that the static nested callback can call it with a presenter; any nonzero status
     * counts as starred and shows the full star.
     */
    static void updateStarVisibility(EntitySnippetPresenter presenter, int starStatus) {
        if (starStatus == 0) {
            presenter.fullStarImage.setVisibility(View.GONE);
            presenter.emptyStarImage.setVisibility(View.VISIBLE);
        } else {
            presenter.fullStarImage.setVisibility(View.VISIBLE);
            presenter.emptyStarImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void present(Entity.EntitySnippet snippet) {
        // Because the presenter is reused, the info views are detached here before they are added
        // again; adding a view that still has a parent throws IllegalStateException.
        entityInfoHolder.removeAllViews();
        entityInfoFirstLine.removeAllViews();
        entityInfoHolder.addView(entityInfoView);
        this.snippet = Preconditions.checkNotNull(snippet);
        this.starStatus = snippet.starStatus;
        entityName.setText(snippet.name);
        // Uses the best URL of the list image when there is one, otherwise a map image URL for the
        // snippet's location; the placeholder drawable is passed to the renderer as well.
        String url = null;
        if (snippet.listImage != null) {
            url = ImageUtils.getBestUrlOrNull(snippet.listImage);
        } else {
            url = mapUtils.getMapUrlForLocation(snippet.location);
        }
        imageUtils.renderImageForDestination(destinationId, url,
                entityImage, R.drawable.quantum_ic_photo_camera_grey600_48);
        photoAttributionPresenter.present(snippet.listImage);
        // Sets the icons from the snippet's own status, so a reused row does not keep the star
        // state of the previous snippet.
        updateStarVisibility(this, snippet.starStatus);

        // Set once the first line holds a view; later lines then go to the holder.
        boolean isEntityInfoAddedToHolder = false;

        // Rating line.
        if (this.snippet.ratingHistogram != null && this.snippet.ratingHistogram.ratingCount > 0) {
            // Only reached when ratingCount is above zero, so a place with no reviews gets no
            // rating line at all.
            landmarkRatingBar.setRating((float) this.snippet.ratingHistogram.avgRating);
            landmarkAverageRate.setText(DECIMAL_FORMAT.format(this.snippet.ratingHistogram.avgRating));
            // The count both picks the plural form and fills the format argument, e.g. 1 uses the
            // singular form and 12 the plural form.
            landmarkTotalEvaluations.setText(context.getResources().getQuantityString(
                    R.plurals.reviews, this.snippet.ratingHistogram.ratingCount,
                    this.snippet.ratingHistogram.ratingCount));
            entityInfoFirstLine.addView(ratingView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            isEntityInfoAddedToHolder = true;
        }

        // Open hours line.
        CharSequence openHoursText = null;
        // Open status needs both a schedule and a non-empty timezone; without either,
        // openHoursText stays null and only the distance can fill this line.
        if (this.snippet.scheduleProto != null && !TextUtils.isEmpty(this.snippet.timezone)) {
            // The instant is set first and the zone second; changing the zone keeps the same
            // instant and only changes how its local day and time are read.
            calendar.setTimeInMillis(baseUtcTime);
            calendar.setTimeZone(TimeZone.getTimeZone(this.snippet.timezone));
            CompactTimeSchedule.TimeScheduleProto placeSchedule = this.snippet.scheduleProto;
            PlaceOpenHours placeOpenHours =
                    new PlaceOpenHours(placeSchedule, calendar, false, false);
            openHoursText = formatOpenHours(placeOpenHours);
        }
        // Distance comes from the last known user location and is null when that is unknown or the
        // place is 100 km or more away.
        String distance = getDistanceText(userLocationClient.lastLocation, this.snippet);

        // The open-hours view holds both the distance and the open-hours text, so it is attached
        // when either one is non-empty.
        if (!TextUtils.isEmpty((CharSequence) openHoursText)
                || !TextUtils.isEmpty(distance)) {
            if (TextUtils.isEmpty(distance)) {
                distanceText.setVisibility(View.GONE);
            } else {
                distanceText.setText(distance);
                distanceText.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty((CharSequence) openHoursText)) {
                // Clears text left from the previously presented snippet, because this view is
                // reused.
                landmarkOpenHours.setText("");
            } else {
                landmarkOpenHours.setText(openHoursText);
            }
            (isEntityInfoAddedToHolder ? entityInfoHolder : entityInfoFirstLine).addView(
                    openHoursView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Placement example: with a rating line, the open-hours view goes into the holder
            // below it; with no rating, it takes the first line instead.
            isEntityInfoAddedToHolder = true;
        }

        // Summary line.
        String summary = this.snippet.summaryText;
        // The summary takes the first line only when neither earlier line was added, e.g. a place
        // with no rating, no open hours and no distance shows its summary on the first line.
        if (!TextUtils.isEmpty(summary)) {
            entitySummary.setText(summary);
            (isEntityInfoAddedToHolder ? entityInfoHolder : entityInfoFirstLine).addView(
                    summaryView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Rating icon and popup menu.
        if (containingListId == null) {
            // With a containing list, the listener is replaced on each present() so that it always
            // acts on the current snippet through the fields it reads.
            rateIcon.setVisibility(View.GONE);
        } else {
            rateIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    // The popup needs both a googler account and isRatingMenuEnabled; otherwise a
                    // click goes straight to the feedback dialog.
                    if (userManager.hasGooglerAccount() && isRatingMenuEnabled) {
                        PopupMenu popupMenu = new PopupMenu(context, view);
                        MenuInflater inflater = popupMenu.getMenuInflater();
                        inflater.inflate(R.menu.landmark_menu, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(
                                new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public final boolean onMenuItemClick(MenuItem item) {
                                        // Each choice only swaps the rate icon, except the bad
                                        // rating, which also opens the feedback dialog; true marks
                                        // the item as handled and unknown ids return false.
                                        int id = item.getItemId();
                                        if (id == R.id.menu_landmark_good) {
                                            rateIcon.setImageResource(
                                                    R.drawable.quantum_ic_sentiment_satisfied_white_24);
                                            return true;
                                        } else if (id == R.id.menu_landmark_bad) {
                                            rateIcon.setImageResource(
                                                    R.drawable.quantum_ic_sentiment_dissatisfied_white_24);
                                            showFeedbackDialog();
                                            return true;
                                        } else if (id == R.id.menu_landmark_no_feedback) {
                                            rateIcon.setImageResource(
                                                    R.drawable.quantum_ic_help_outline_white_24);
                                            return true;
                                        }
                                        return false;
                                    }
                                });
                        popupMenu.show();
                    } else {
                        showFeedbackDialog();
                    }
                }
            });
        }
    }

    // Builds the colored open status text for the list item; empty when there is no status.
    private CharSequence formatOpenHours(PlaceOpenHours placeOpenHours) {
        // Gets its colors and context from the formatter built in the constructor; the switch
        // picks the text and colors from the status code.
        PlaceListOpenHoursFormatter formatter = placeListOpenHours;
        // A missing context yields an empty string, which present() treats like no open-hours
        // text.
        if (formatter.context == null) {
            L.e("Context is null");
            return "";
        }
        PlaceOpenHours.OpenStatusMessage message = placeOpenHours.getOpenStatusMessage();
        // A null message or status 0 means there is nothing to show, so the result is empty.
        if (message == null
                || message.status
                == 0) {
            return "";
        }
        Context formatterContext = formatter.context;
        // Computed before the switch because cases 7 and 8 both start with this upper-cased text.
        String closedPeriod = formatterContext.getString(
                com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_CLOSED_PERIOD)
                .toUpperCase();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Single-part cases color and style the whole text. Two-part cases style the first part up
        // to its length and the rest from length + 1, so the joining space gets no span in cases
        // 6, 7 and 8; e.g. a 12-character first part gets spans on 0 to 12 and 13 to the end.
        switch (
                message.status
                        ) {
            case 1: {
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_PERMANENTLY_CLOSED)
                        .toUpperCase());
                // Spans use flags 0 and cover the text appended so far; appending after this does
                // not widen this span's range.
                builder.setSpan(new ForegroundColorSpan(formatter.closedColor), 0,
                        builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, builder.length(), 0);
                break;
            }
            case 2: {
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_RELOCATED)
                        .toUpperCase());
                builder.setSpan(new ForegroundColorSpan(formatter.closedColor), 0,
                        builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, builder.length(), 0);
                break;
            }
            case 3: {
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_CLOSED_TODAY)
                        .toUpperCase());
                builder.setSpan(new ForegroundColorSpan(formatter.closedColor), 0,
                        builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, builder.length(), 0);
                break;
            }
            case 4: {
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.OPEN_24_HOURS)
                        .toUpperCase());
                builder.setSpan(new ForegroundColorSpan(formatter.openColor), 0,
                        builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, builder.length(), 0);
                break;
            }
            case 5: {
                // Open-until text built from the end time of the current interval and shown in the
                // open color.
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_OPEN_UNTIL,
                        formatter.getFormattedEndTime(message.currentInterval))
                        .toUpperCase());
                builder.setSpan(new ForegroundColorSpan(formatter.openColor), 0,
                        builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, builder.length(), 0);
                break;
            }
            case 6: {
                String openUntil = formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_OPEN_UNTIL_PERIOD,
                        formatter.getFormattedEndTime(message.currentInterval))
                        .toUpperCase();
                String reopensAt = formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_REOPENS_AT,
                        formatter.getFormattedStartTime(message.nextInterval));
                // Only the first part is upper-cased; the reopening text keeps its own case and is
                // shown in the default color.
                builder.append(openUntil).append(" ").append(reopensAt);
                builder.setSpan(new ForegroundColorSpan(formatter.openColor), 0,
                        openUntil.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, openUntil.length(), 0);
                builder.setSpan(new ForegroundColorSpan(formatter.defaultColor),
                        openUntil.length() + 1, builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_MEDIUM", 0)), openUntil.length() + 1, builder.length(), 0);
                break;
            }
            case 7: {
                builder.append(closedPeriod).append(" ");
                builder.setSpan(new ForegroundColorSpan(formatter.closedColor), 0,
                        closedPeriod.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, closedPeriod.length(), 0);
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_REOPENS_AT,
                        formatter.getFormattedStartTime(message.nextInterval)));
                builder.setSpan(new ForegroundColorSpan(formatter.defaultColor),
                        closedPeriod.length() + 1, builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_MEDIUM", 0)), closedPeriod.length() + 1, builder.length(), 0);
                break;
            }
            case 8: {
                builder.append(closedPeriod).append(" ");
                builder.setSpan(new ForegroundColorSpan(formatter.closedColor), 0,
                        closedPeriod.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, closedPeriod.length(), 0);
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_OPENS_AT,
                        formatter.getFormattedStartTime(message.nextInterval)));
                builder.setSpan(new ForegroundColorSpan(formatter.defaultColor),
                        closedPeriod.length() + 1, builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_MEDIUM", 0)), closedPeriod.length() + 1, builder.length(), 0);
                break;
            }
            case 9: {
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_OPEN_UNTIL,
                        formatter.getFormattedEndTime(message.currentInterval))
                        .toUpperCase());
                // Same text as case 5 but in the closing-soon color.
                builder.setSpan(new ForegroundColorSpan(formatter.closingSoonColor), 0,
                        builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, builder.length(), 0);
                break;
            }
            case 10: {
                String openUntil = formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_OPEN_UNTIL_PERIOD,
                        formatter.getFormattedEndTime(message.currentInterval))
                        .toUpperCase();
                builder.append(openUntil).append(" ");
                // Here the first span runs to builder.length() after the space was appended, so it
                // covers openUntil plus the space, e.g. 0 to 13 for a 12-character first part.
                builder.setSpan(new ForegroundColorSpan(formatter.closingSoonColor), 0,
                        builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, builder.length(), 0);
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_REOPENS_AT,
                        formatter.getFormattedStartTime(message.nextInterval)));
                builder.setSpan(new ForegroundColorSpan(formatter.defaultColor),
                        openUntil.length() + 1, builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_MEDIUM", 0)), openUntil.length() + 1, builder.length(), 0);
                break;
            }
            case 11: {
                // Closed-at text built from the end time of the current interval, in the closed
                // color.
                builder.append(formatterContext.getString(
                        com.google.android.apps.travel.onthego.libs.openhours.R.string.PLACE_CLOSED_AT,
                        formatter.getFormattedEndTime(message.currentInterval))
                        .toUpperCase());
                builder.setSpan(new ForegroundColorSpan(formatter.closedColor), 0,
                        builder.length(), 0);
                builder.setSpan(new TypefaceSpan(Typefaces.getTypeface(formatterContext,
                        "ROBOTO_CONDENSED", 1)), 0, builder.length(), 0);
                break;
            }
            default:
                // An unknown status leaves the builder empty, so the caller gets empty text and
                // shows no open hours.
                break;
        }
        // Copies the built text with its spans into a SpannableString for the caller.
        return new SpannableString(builder);
    }

    /**
     * The dialog reports the chosen options to submit(); these become landmark feedback entries
     * carrying containingListId, position and snippet.mid, which an upload intent for this account
     * and trip then delivers to UploadService.
     */
    final void showFeedbackDialog() {
        FastFeedbackHelper.buildLandmarkFeedbackDialog(context,
                new FastFeedbackHelper.SubmitListener() {
                    @Override
                    public final void submit(ArrayList<Integer> feedbackOptions) {
                        ArrayList<ParcelableLandmarkFeedback> feedbacks =
                                FastFeedbackHelper.buildLandmarkFeedbackExtra(feedbackOptions,
                                        containingListId, position, snippet.mid);
                        Intent uploadIntent =
                            UploadService.newLandmarkFeedbackIntent(context,
                            userManager.accountId, tripId, StopId.decode(destinationId.toString()));
                        // Feedback goes in as a parcelable list under the "landmark_feedback" key,
                        // the same key used with the intent built above.
                        uploadIntent.putParcelableArrayListExtra("landmark_feedback", feedbacks);
                        context.startService(uploadIntent);
                    }
                }).show();
    }


    // Returns the distance between given location and an entity,
    // Retrieves location from the given entity.
    //
    // Returns null if no location is known or the entity is 100 km or more away.
    private String getDistanceText(Location location, Entity.EntitySnippet entitySnippet) {
        // Needs entitySnippet.location and its latlng to be present whenever a location is known,
        // because they are read without a check.
        if (location != null) {
            String distanceText = null;
            // Coordinates stored as degrees times 10^7 are scaled back, e.g. latE7 485000000
            // becomes 48.5; the metres returned are divided by 1000 to get kilometres.
            float entityDistance = GeometryUtil.distanceBetween(location.getLatitude(),
                    location.getLongitude(), entitySnippet.location.latlng.latE7 / 1e7,
                    entitySnippet.location.latlng.lngE7 / 1e7) / 1000.0f;  // convert to km
            // Example: 2500 m becomes 2.5 km and is shown, while exactly 100.0 km or more leaves
            // distanceText null.
            if (entityDistance < 100) {
                // Gets the current locale.
                Locale locale = Locale.getDefault();
                // Chooses the unit from the default locale's country code only, not from its
                // language; an empty country falls through to kilometres.
                String country = locale.getCountry();
                // US, UK, Burma and Liberia use miles.
                boolean isMile = "US".equals(country) ||
                        "GB".equals(country) ||
                        "MM".equals(country) ||
                        "LR".equals(country);
                if (isMile) { // convert km to mile
                    Resources res = context.getResources();
                    // Kilometres are converted with 0.621371, e.g. 2.5 km gives 1.5534 and is
                    // shown as "1.6".
                    distanceText = res.getString(R.string.distance_to_entity_text_mi,
                            DECIMAL_FORMAT.format(entityDistance * 0.621371));
                } else {
                    Resources res = context.getResources();
                    distanceText = res.getString(R.string.distance_to_entity_text_km,
                            DECIMAL_FORMAT.format(entityDistance));
                }
            }
            // Null here means the place is 100 km or more away, which present() handles the same
            // way as an unknown location.
            return distanceText;
        } else {
            return null;
        }
    }
}
