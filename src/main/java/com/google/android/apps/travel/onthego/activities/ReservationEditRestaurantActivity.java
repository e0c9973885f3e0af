/*
 * Runs the screen that adds or edits a restaurant reservation in a trip. onCreate wires the form
 * views and the date and time helper, then asks the base class to load the element; onDataLoaded
 * fills the form from a saved bundle, from defaults for a new entry, or from the stored
 * reservation. buildReservation turns the current form into a RecordMessage, and getChangedFields
 * compares it with the loaded one field by field; hasChanges and save both use that pair. The
 * reservation time lives in two shared fields, millis plus a zone id, read and written by restore,
 * the time listeners and building.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ReservationEditActivity;
import unnamed.RestaurantDateClickListener;
import unnamed.RestaurantDateToggleClickListener;
import unnamed.RestaurantTimeClickListener;
import unnamed.RestaurantTimeToggleClickListener;
import unnamed.RestaurantDateTimeListener;
import unnamed.RestaurantStartTimeListener;
import unnamed.RestaurantFirstTimeListener;
import unnamed.Logger;
import unnamed.LocalTimeFactory;
import unnamed.StopHolder;
import unnamed.LocationUtils;
import unnamed.ObjectUtils;
import unnamed.NullSafeStrings;
import unnamed.TimeUtils;
import unnamed.ViewPaddingUtils;
import unnamed.DateTimeFields;
import unnamed.ReservationEditField;
import unnamed.AnalyticsEvent;
import unnamed.TimeRange;
import unnamed.LocationProto;
import unnamed.LocationProtoBuilder;
import unnamed.Detail;
import unnamed.ReservationPlace;
import unnamed.ReservationPlaceBuilder;
import unnamed.GeoPoint;
import unnamed.RecordMessage;
import unnamed.RestaurantUpdate;
import unnamed.Statement;

public class ReservationEditRestaurantActivity extends ReservationEditActivity {
    public Locale locale;
    public String elementId;
    public EditText confirmationNumberEdit;
    public EditText phoneEdit;
    public EditText partySizeEdit;
    /**
     * Set outside the shown methods and restored from the bundle. For a new reservation it is the
     * only sign that the time counts as changed, since there is no original time to compare with.
     */
    public boolean timeEdited;
    /**
     * Kept until onDataLoaded runs, because restoring the time and the date and time views needs
     * the loaded element first.
     */
    public Bundle savedState;
    public DateTimeFields dateTimeFields;
    /**
     * Read together with reservationTimeZone: buildReservation converts these millis into that
     * zone to build the stored time.
     */
    public long reservationTimeMillis;
    public String reservationTimeZone;
    public TextView dateHint;
    public View dateView;
    public TextView timeHint;
    public View timeView;
    public PlacePickerFragment placePicker;

    public ReservationEditRestaurantActivity() {
        super(Layouts.activityReservationEditRestaurant);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bundle is only stored here; onDataLoaded reads it later.
        savedState = bundle;
        elementId = getIntent().getStringExtra("element_id");
        // isEditing picks the title. The element id and trip id come from the launching intent.
        setTitle(isEditing ? Strings.editRestaurantReservationTitle : Strings.addRestaurantReservationTitle);
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        placePicker = (PlacePickerFragment) getSupportFragmentManager().findFragmentById(ViewIds.placePicker);
        confirmationNumberEdit = (EditText) findViewById(ViewIds.confirmationNumber);
        phoneEdit = (EditText) findViewById(ViewIds.phone);
        // Reformats the phone number as the user types.
        phoneEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        partySizeEdit = (EditText) findViewById(ViewIds.partySize);
        dateHint = (TextView) findViewById(ViewIds.dateHint);
        dateView = findViewById(ViewIds.date);
        dateHint.setOnClickListener(new RestaurantDateToggleClickListener(this));
        dateView.setOnClickListener(new RestaurantDateClickListener(this));
        timeHint = (TextView) findViewById(ViewIds.timeHint);
        timeView = findViewById(ViewIds.time);
        timeHint.setOnClickListener(new RestaurantTimeToggleClickListener(this));
        timeView.setOnClickListener(new RestaurantTimeClickListener(this));
        // The helper owns the date and time text views; the three listeners let it report changes
        // back to this activity.
        dateTimeFields = new DateTimeFields(this, locale, (TextView) findViewById(ViewIds.dateText),
                (TextView) findViewById(ViewIds.timeText), Strings.reservationDateHint, Strings.reservationTimeHint);
        dateTimeFields.changeListener = new RestaurantStartTimeListener(this);
        dateTimeFields.dateListener = new RestaurantDateTimeListener(this);
        dateTimeFields.timeListener = new RestaurantFirstTimeListener(this);
        // Loading ends in onDataLoaded, so every use of the loaded element has to wait until then.
        loadElement(getIntent().getStringExtra("trip_id"), elementId);
    }

    /**
     * Swaps the date hint for the date view. save treats a visible hint as a missing date, so this
     * marks the date as filled in.
     */
    public final void showDateView() {
        ViewPaddingUtils.swapViews(dateHint, dateView);
    }

    public final void showTimeView() {
        ViewPaddingUtils.swapViews(timeHint, timeView);
    }

    /**
     * Used both when the form is filled and as the picker's listener. A null place clears the
     * phone field, and picking a place replaces whatever phone was typed.
     */
    public final void onPlaceSelected(LocationProto place) {
        String phone = place == null ? null : place.getPhone();
        phoneEdit.setText(phone);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Nothing is saved before the element loads. onDataLoaded restores only a bundle that
        // holds the saved time, so a bundle saved this way rebuilds the form instead.
        if (!isLoaded) {
            return;
        }
        // The keys must match the ones onDataLoaded reads. "RDT" is its test for a saved state,
        // and "RHD" and "RHT" record whether each hint was already swapped out, using visibility 0
        // (View.VISIBLE) and 8 (View.GONE).
        bundle.putLong("RDT", reservationTimeMillis);
        bundle.putString("RTZ", reservationTimeZone);
        bundle.putBoolean("RTE", timeEdited);
        bundle.putBoolean("RHD", dateView.getVisibility() == 0);
        bundle.putBoolean("RHT", timeHint.getVisibility() == 8);
    }

    @Override
    protected final void onDataLoaded() {
        super.onDataLoaded();
        // Three sources, in this order: a bundle that holds a saved time wins over the element, so
        // a rotation keeps unsaved edits; with no element id this is a new reservation; otherwise
        // the stored reservation fills the form.
        if (savedState != null && savedState.containsKey("RDT")) {
            reservationTimeMillis = savedState.getLong("RDT");
            reservationTimeZone = savedState.getString("RTZ");
            timeEdited = savedState.getBoolean("RTE");
            if (savedState.getBoolean("RHD")) {
                showDateView();
            }
            if (savedState.getBoolean("RHT")) {
                showTimeView();
            }
        } else if (elementId == null) {
            // A new reservation starts from getDefaultStartTime() passed through
            // TimeUtils.withTime with 18, 0, 0, 0, in the UTC zone. The hints stay visible, so
            // save still asks for a date and a time.
            reservationTimeMillis = TimeUtils.withTime(getDefaultStartTime(), 18, 0, 0, 0);
            reservationTimeZone = "UTC";
        } else {
            // An element id with no reservation or no restaurant place cannot be edited, so the
            // screen shows an error and closes, and the code below never runs.
            if (element == null || element.getRange() == null
                    || element.getRange().header == null) {
                String id = String.valueOf(elementId);
                // The message ends with the element id.
                Logger.error(id.length() != 0 ? "Invalid restaurant reservation: ".concat(id)
                        : new String("Invalid restaurant reservation: "));
                showError(Strings.invalidRestaurantReservation);
                finish();
                return;
            }
            RecordMessage reservation = element.getRange();
            ReservationPlace reservationPlace = reservation.header;
            boolean hasPlace = reservationPlace.hasSchedule();
            String address = LocationUtils.toDisplayString(hasPlace ? reservationPlace.getSchedule() : null);
            String url = hasPlace ? reservationPlace.getSchedule().getLocationTag() : null;
            // Place details, a TimeRange, are passed only when the stored place has them.
            TimeRange timeRange = hasPlace && reservationPlace.getSchedule().hasPlaceDetails()
                    ? reservationPlace.getSchedule().getPlaceDetails() : null;
            placePicker.updatePlace(reservationPlace.getName(), address, hasPlace ? reservationPlace.getSchedule() : null, url,
                    timeRange);
            onPlaceSelected(reservationPlace.getSchedule());
            if (!TextUtils.isEmpty(reservation.title)) {
                confirmationNumberEdit.setText(reservation.title);
            }
            // A count of 0 means no party size, so the field stays blank rather than showing 0.
            if (reservation.count != 0) {
                partySizeEdit.setText(String.valueOf(reservation.count));
            }
            // Without a stored time the millis keep their field value and the hints stay shown, so
            // save will ask for a date and a time.
            if (reservation.metadata != null) {
                reservationTimeMillis = TimeUtils.toMillis(reservation.metadata);
                reservationTimeZone = TimeUtils.getTimeZoneId(reservation.metadata);
                showDateView();
                showTimeView();
            }
        }
        // Runs on every path, so the helper always shows the time chosen above.
        dateTimeFields.setTime(reservationTimeMillis);
        placePicker.dataCache = getDestination();
        // Set after the form is filled, so later picks from the picker update the phone field.
        placePicker.locationListener = this::onPlaceSelected;
    }

    @Override
    protected final boolean hasChanges() {
        // Nothing counts as changed before loading. After it, this builds a reservation from the
        // form and reports whether any field differs from the loaded one.
        return isLoaded && !getChangedFields(buildReservation()).isEmpty();
    }

    @Override
    protected final void save() {
        if (!isLoaded) {
            return;
        }
        RecordMessage reservation = buildReservation();
        // The checks run in order and stop at the first failure: name, then date, then time, then
        // the base class's canSave.
        if (TextUtils.isEmpty(getRestaurantName(reservation))) {
            showError(Strings.restaurantNameRequired);
            return;
        }
        // A date or time hint still visible (0 is View.VISIBLE) means the user never set that
        // value.
        if (dateHint.getVisibility() == 0) {
            showError(Strings.reservationDateRequired);
            return;
        }
        if (timeHint.getVisibility() == 0) {
            showError(Strings.reservationTimeRequired);
            return;
        }
        if (!canSave()) {
            return;
        }
        AnalyticsEvent event = isEditing ? AnalyticsEvent.RESERVATION_RESTAURANT_EDITED
                : AnalyticsEvent.RESERVATION_RESTAURANT_ADDED;
        Statement request = new Statement();
        RestaurantUpdate update = new RestaurantUpdate();
        request.kind = -1;
        request.kind = 2;
        request.access = update;
        request.getAccess().subject = reservation;
        // Only the fields reported as changed are sent with the update. The element id is null for
        // a new reservation.
        List changedFields = getChangedFields(reservation);
        request.getAccess().terms = (ReservationEditField[]) changedFields
                .toArray(new ReservationEditField[changedFields.size()]);
        request.text = elementId;
        submitUpdate(request, event);
    }

    /**
     * Each field is compared in a null-safe way, so an empty value and a missing one count as
     * equal. With no original, party size counts as changed only when it is not 0, and time only
     * when timeEdited is set.
     */
    private final List getChangedFields(RecordMessage reservation) {
        RecordMessage original = getOriginalReservation();
        List changedFields = new ArrayList<>();
        if (!NullSafeStrings.equalsOrBothEmpty(getConfirmationNumber(original), getConfirmationNumber(reservation))) {
            changedFields.add(ReservationEditField.RESTAURANT_EDIT_CONFIRMATION_NUMBER);
        }
        if (original != null && original.count != reservation.count
                || original == null && reservation.count != 0) {
            changedFields.add(ReservationEditField.RESTAURANT_EDIT_PARTY_SIZE);
        }
        if (original != null && !TimeUtils.isSameInstant(getReservationTime(original), getReservationTime(reservation))
                || original == null && timeEdited) {
            changedFields.add(ReservationEditField.RESTAURANT_EDIT_TIME);
        }
        if (!NullSafeStrings.equalsOrBothEmpty(getRestaurantName(original), getRestaurantName(reservation))) {
            changedFields.add(ReservationEditField.RESTAURANT_EDIT_NAME);
        }
        // Address text, phone, location tag and place details all fold into a single location
        // flag. For example, a phone edit alone gives RESTAURANT_EDIT_LOCATION.
        if (!NullSafeStrings.equalsOrBothEmpty(LocationUtils.toDisplayString(getRestaurantPlace(original)),
                LocationUtils.toDisplayString(getRestaurantPlace(reservation)))
                || !NullSafeStrings.equalsOrBothEmpty(getPhone(original), getPhone(reservation))
                || !NullSafeStrings.equalsOrBothEmpty(getUrl(original), getUrl(reservation))
                || !ObjectUtils.equalsNullSafe(getTimeRange(original), getTimeRange(reservation))) {
            changedFields.add(ReservationEditField.RESTAURANT_EDIT_LOCATION);
        }
        return changedFields;
    }

    /**
     * Reads every form field each time it is called, so hasChanges and save both see the form's
     * current state. The result is a new object and is not cached.
     */
    private final RecordMessage buildReservation() {
        ReservationPlaceBuilder placeBuilder = ReservationPlace.newBuilder();
        LocationProtoBuilder infoBuilder = LocationProto.newBuilder();
        String name = placePicker.getPlaceName().trim();
        String address = placePicker.getDescription().trim();
        String phone = phoneEdit.getText().toString().trim();
        LocationProto selectedPlace = placePicker.location;
        int defaultPartySize = 0;
        // The picked place's details are only kept while the phone number still matches that place.
        if (((selectedPlace != null ? phone.equals(selectedPlace.getPhone())
                : getRestaurantPlace(getOriginalReservation()) == null
                        || phone.equals(getRestaurantPlace(getOriginalReservation()).getPhone())) ? 0 : 1) == 0
                && placePicker.placeDetails != null) {
            infoBuilder.setPlaceDetails(placePicker.placeDetails);
        }
        if (!TextUtils.isEmpty(name)) {
            placeBuilder.setName(name);
        }
        // If the address text still equals the original place's display string, the original's
        // separate address lines are kept. Any other text is stored as a single line, which avoids
        // turning a multi-line address into one line when it was not edited.
        if (!TextUtils.isEmpty(address)) {
            LocationProto originalPlace = getRestaurantPlace(getOriginalReservation());
            if (originalPlace != null && address.equals(LocationUtils.toDisplayString(originalPlace))) {
                infoBuilder.addAllAddressLines(originalPlace.getAddressLines());
            } else {
                infoBuilder.addAddressLines(address);
            }
        }
        GeoPoint coordinates;
        // Coordinates come from the picked place first, then from the original place, and are
        // otherwise left unset. They are copied into a new GeoPoint with the same width and
        // height.
        if (getSelectedCoordinates() != null) {
            coordinates = getSelectedCoordinates();
        } else {
            LocationProto originalPlace = getRestaurantPlace(getOriginalReservation());
            if (originalPlace != null) {
                coordinates = originalPlace.getLocation();
            } else {
                coordinates = null;
            }
        }
        if (coordinates != null) {
            infoBuilder.setLocation(GeoPoint.newBuilder().setWidth(coordinates.getWidth())
                    .setHeight(coordinates.getHeight()));
        }
        if (!TextUtils.isEmpty(phone)) {
            infoBuilder.setPhone(phone);
        }
        String locationTag = placePicker.locationTag;
        if (locationTag != null) {
            infoBuilder.setLocationTag(locationTag);
        }
        placeBuilder.setSchedule(infoBuilder);
        StopHolder holder = new StopHolder();
        String confirmationNumber = confirmationNumberEdit.getText().toString().trim();
        holder.stop.title = confirmationNumber;
        ReservationPlace builtPlace = (ReservationPlace) placeBuilder.build();
        holder.stop.header = builtPlace;
        long timeMillis = reservationTimeMillis;
        // The shown wall-clock time is stored in the reservation's time zone.
        holder.stop.metadata = LocalTimeFactory.of(
                TimeUtils.convertToZone(timeMillis, TimeZone.getTimeZone(reservationTimeZone)),
                reservationTimeZone);
        String partySizeText = partySizeEdit.getText().toString().trim();
        // A blank field gives 0, the "no party size" value. Text that is not a valid int, or that
        // overflows int, also gives 0.
        int partySize;
        try {
            partySize = !TextUtils.isEmpty(partySizeText) ? Integer.parseInt(partySizeText) : defaultPartySize;
        } catch (NumberFormatException e) {
            partySize = defaultPartySize;
        }
        holder.stop.count = partySize;
        return holder.stop;
    }

    /**
     * Returns null while adding, or before the element has a reservation. The static getters below
     * take that null and return null as well.
     */
    private final RecordMessage getOriginalReservation() {
        if (element != null && element.getRange() != null) {
            return element.getRange();
        }
        return null;
    }

    private final GeoPoint getSelectedCoordinates() {
        LocationProto selectedPlace = placePicker.location;
        if (selectedPlace != null) {
            return selectedPlace.getLocation();
        }
        return null;
    }

    /**
     * An empty confirmation number becomes null.
     */
    private static String getConfirmationNumber(RecordMessage reservation) {
        if (reservation != null && !TextUtils.isEmpty(reservation.title)) {
            return reservation.title;
        }
        return null;
    }

    private static String getRestaurantName(RecordMessage reservation) {
        if (reservation != null && reservation.header != null) {
            return reservation.header.getName();
        }
        return null;
    }

    /**
     * Returns the place only when the header has a schedule, so getPhone, getUrl and getTimeRange
     * return null when there is no place at all.
     */
    private static LocationProto getRestaurantPlace(RecordMessage reservation) {
        if (reservation != null && reservation.header != null && reservation.header.hasSchedule()) {
            return reservation.header.getSchedule();
        }
        return null;
    }

    private static String getPhone(RecordMessage reservation) {
        LocationProto restaurantPlace = getRestaurantPlace(reservation);
        if (restaurantPlace != null) {
            return restaurantPlace.getPhone();
        }
        return null;
    }

    private static String getUrl(RecordMessage reservation) {
        LocationProto restaurantPlace = getRestaurantPlace(reservation);
        if (restaurantPlace != null) {
            return restaurantPlace.getLocationTag();
        }
        return null;
    }

    private static TimeRange getTimeRange(RecordMessage reservation) {
        LocationProto restaurantPlace = getRestaurantPlace(reservation);
        if (restaurantPlace != null && restaurantPlace.hasPlaceDetails()) {
            return restaurantPlace.getPlaceDetails();
        }
        return null;
    }

    /**
     * Returns the raw stored time. TimeUtils.isSameInstant gets it from both reservations in
     * getChangedFields.
     */
    private static Detail getReservationTime(RecordMessage reservation) {
        if (reservation != null) {
            return reservation.metadata;
        }
        return null;
    }
}
