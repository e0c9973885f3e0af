/*
 * Edits or adds one hotel reservation: onCreate wires the views and date-range fields, then
 * loadElement leads to onDataLoaded, which fills the form from saved state, from the loaded
 * element, or with a one-day default window. The form state lives in shared fields (dates,
 * startZone, endZone, datesEdited) and in the place picker fragment. buildReservation turns the
 * current form into a HotelReservationMessage. hasChanges and save compare that message against
 * the loaded original through getChangedFields, so the list of changed fields sent with an update
 * is derived rather than tracked while the user types.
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
import java.util.concurrent.TimeUnit;

import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ReservationEditActivity;
import unnamed.HotelDateRangeListener;
import unnamed.Logger;
import unnamed.TimeWindow;
import unnamed.LocalTimeFactory;
import unnamed.ResultHolder;
import unnamed.LocationUtils;
import unnamed.ObjectUtils;
import unnamed.NullSafeStrings;
import unnamed.TimeUtils;
import unnamed.DateRangeFields;
import unnamed.HotelEditField;
import unnamed.AnalyticsEvent;
import unnamed.TimeRange;
import unnamed.GeoPoint;
import unnamed.LocationProto;
import unnamed.LocationProtoBuilder;
import unnamed.Detail;
import unnamed.Entry;
import unnamed.NestedMessage;
import unnamed.NestedMessageBuilder;
import unnamed.HotelReservationMessage;
import unnamed.HotelUpdate;
import unnamed.Statement;

public class ReservationEditHotelActivity extends ReservationEditActivity {

    /**
     * Check-in and check-out instants in milliseconds; built in onDataLoaded and read by
     * buildReservation and onSaveInstanceState, so it is null before data has loaded.
     */
    public TimeWindow dates;
    /**
     * Time zone IDs used to read the shown check-out and check-in times in buildReservation; both
     * are "UTC" for a new reservation.
     */
    public String endZone;
    public String startZone;
    public EditText confirmationNumberEdit;
    public DateRangeFields dateRangeController;
    /**
     * Set when the user edits the dates; only for a new reservation (no original) does it make the
     * date fields count as changed.
     */
    public boolean datesEdited;
    public String elementId;
    public EditText phoneEdit;
    public PlacePickerFragment placePicker;
    public View placeEmptyView;
    public View placeDetailsView;
    public View dateEmptyView;
    public View dateDetailsView;
    /**
     * Kept from onCreate so onDataLoaded, which runs later, can tell a restore from a fresh load.
     */
    public Bundle savedState;
    public Locale locale;

    public ReservationEditHotelActivity() {
        super(Layouts.reservationEditHotel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        elementId = getIntent().getStringExtra("element_id");
        setTitle(isEditing ? Strings.editHotelTitle : Strings.addHotelTitle);
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // The picker fragment must already exist in the inflated layout; its selected place, place
        // ID and details feed buildReservation.
        placePicker = (PlacePickerFragment)getSupportFragmentManager().findFragmentById(ViewIds.placePickerFragment);
        placeEmptyView = findViewById(ViewIds.placeEmpty);
        placeDetailsView = findViewById(ViewIds.placeDetails);
        dateEmptyView = findViewById(ViewIds.datesEmpty);
        dateDetailsView = findViewById(ViewIds.datesDetails);
        View startContainer = findViewById(ViewIds.checkInContainer);
        TextView startDate = (TextView)findViewById(ViewIds.checkInDate);
        View endContainer = findViewById(ViewIds.checkOutContainer);
        TextView endDate = (TextView)findViewById(ViewIds.checkOutDate);
        // The locale field is passed here before anything in this class assigns it.
        dateRangeController = new DateRangeFields(this, locale, startContainer, startDate,
                endContainer, endDate, Strings.checkInLabel, Strings.checkOutLabel);
        dateRangeController.setListener(new HotelDateRangeListener(this));

        confirmationNumberEdit = (EditText) findViewById(ViewIds.confirmationNumber);
        phoneEdit = (EditText) findViewById(ViewIds.phoneNumber);
        // Formats the phone number as the user types.
        phoneEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // Loading is asynchronous from this point; the form is filled only once onDataLoaded runs.
        loadElement(getIntent().getStringExtra("trip_id"), elementId);
    }

    /**
     * Hides the empty placeholders (8 is View.GONE) and shows the filled panels (0 is
     * View.VISIBLE); save treats a visible place placeholder as no place chosen.
     */
    public final void showDetailsPanel() {
        placeEmptyView.setVisibility(8);
        placeDetailsView.setVisibility(0);
        dateEmptyView.setVisibility(8);
        dateDetailsView.setVisibility(0);
    }

    /**
     * Used both when loading and as the picker's location callback, so choosing a place replaces
     * whatever is in the phone field, clearing it when the place is null.
     */
    public final void setPlaceText(LocationProto place) {
        String value = place != null ? place.getPhone() : null;
        phoneEdit.setText(value);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Nothing is written before loading finishes, so onDataLoaded then sees no saved dates and
        // loads the element again instead of restoring.
        if (isLoaded) {
            // Zero stands in for missing dates so the bundle always holds the key that
            // onDataLoaded checks for.
            bundle.putLong("HSD", dates != null ? dates.start.longValue() : 0L);
            bundle.putString("HST", startZone);
            bundle.putLong("HED", dates != null ? dates.end.longValue() : 0L);
            bundle.putString("HET", endZone);
            bundle.putBoolean("HDE", datesEdited);
            // Records whether the details panel was shown, so a restore can show it again without
            // an element.
            bundle.putBoolean("HHD", placeDetailsView.getVisibility() == 0);
        }
    }

    @Override
    protected final void onDataLoaded() {
        super.onDataLoaded();
        // A restore happens only when a bundle exists and holds saved dates; any other case builds
        // the form from the element or from defaults.
        if (savedState == null || !isLoaded || !savedState.containsKey("HSD")) {
            if (elementId != null) {
                // An element ID with no reference or nested hotel data is treated as invalid, and
                // the screen closes with an error.
                if(element != null && element.getReference() != null && element.getReference().nested != null) {
                    HotelReservationMessage ref = element.getReference();
                    NestedMessage nestedinfo = element.getReference().nested;
                    boolean hasinfo = nestedinfo.hasPlace();
                    String s = LocationUtils.toDisplayString(hasinfo ? nestedinfo.getPlace() : null);
                    String s1 = hasinfo ? nestedinfo.getPlace().getLocationTag() : null;
                    TimeRange timerange = hasinfo && nestedinfo.getPlace().hasPlaceDetails() ? nestedinfo.getPlace().getPlaceDetails() : null;
                    placePicker.updatePlace(nestedinfo.getName(), s, hasinfo ? nestedinfo.getPlace() : null, s1, timerange);
                    setPlaceText(nestedinfo.getPlace());
                    // The confirmation number is the first tag; an empty first tag leaves the
                    // field unchanged.
                    if(ref.tags.length > 0 && !TextUtils.isEmpty(ref.tags[0])) {
                        confirmationNumberEdit.setText(ref.tags[0]);
                    }
                    // The stored times and their zones are split apart here; buildReservation
                    // later joins them again using startZone and endZone.
                    dates = new TimeWindow(Long.valueOf(TimeUtils.toMillis(ref.first)), Long.valueOf(TimeUtils.toMillis(ref.second)));
                    startZone = TimeUtils.getTimeZoneId(ref.first);
                    endZone = TimeUtils.getTimeZoneId(ref.second);
                    showDetailsPanel();
                } else {
                    String s1 = String.valueOf(elementId);
                    // String.valueOf turns a null ID into "null", so the message always has a
                    // suffix.
                    Logger.d(s1.length() != 0 ? "Invalid hotel reservation: ".concat(s1) : new String("Invalid hotel reservation: "));
                    showError(Strings.invalidReservationError);
                    finish();
                    return;
                }
            } else {
                long dayStart = getDefaultStartTime();
                // A new reservation defaults to a one-day stay: for a start of 1,000,000 ms the
                // end is 1,000,000 + 86,400,000 = 87,400,000 ms.
                dates = new TimeWindow(Long.valueOf(dayStart), Long.valueOf(dayStart + TimeUnit.DAYS.toMillis(1L)));
                startZone = "UTC";
                endZone = "UTC";
            }
        } else {
            dates = new TimeWindow(Long.valueOf(savedState.getLong("HSD")), Long.valueOf(savedState.getLong("HED")));
            startZone = savedState.getString("HST");
            endZone = savedState.getString("HET");
            datesEdited = savedState.getBoolean("HDE");
            if (savedState.getBoolean("HHD")) {
                showDetailsPanel();
            }
        }
        // A one-day offset is applied to every path, restored ones included, before the window is
        // handed to the date fields.
        dates.setOffset(Long.valueOf(TimeUnit.DAYS.toMillis(1L)));
        dateRangeController.setValue(dates);
        placePicker.dataCache = getDestination();
        // From here on, each place the user picks also rewrites the phone field.
        placePicker.locationListener = this::setPlaceText;
    }

    @Override
    protected final boolean hasChanges() {
        // Changes are detected by rebuilding the reservation and diffing it against the original,
        // not by tracking edits.
        return isLoaded && !getChangedFields(buildReservation()).isEmpty();
    }

    @Override
    protected final void save() {
        if (!isLoaded) {
            return;
        }

        HotelReservationMessage reservation = buildReservation();
        // Checks run in order: name, place, then dates, and the first failure shows its error and
        // stops the save.
        if (TextUtils.isEmpty(getHotelName(reservation))) {
            showError(Strings.missingHotelNameError);
            return;
        }
        if (placeEmptyView.getVisibility() == 0) {
            showError(Strings.missingPlaceError);
            return;
        }
        Detail detail = getCheckInDate(reservation);
        Detail detail1 = getCheckOutDate(reservation);
        // Check-in must be strictly before check-out: equal instants, or a missing date, fall
        // through to the invalid-dates error.
        if (detail != null && detail1 != null && detail.getMillis() < detail1.getMillis()) {
            if (!canSave()) {
                return;
            }
            AnalyticsEvent type = isEditing ? AnalyticsEvent.RESERVATION_HOTEL_EDITED : AnalyticsEvent.RESERVATION_HOTEL_ADDED;
            Statement update = new Statement();
            HotelUpdate data = new HotelUpdate();
            update.kind = -1;
            update.kind = 1;
            update.pattern = data;
            update.getPattern().reservation = reservation;
            // For an edit, the update carries only the fields that differ from the original; for a
            // new reservation, each field that has a value counts as changed.
            List list = getChangedFields(reservation);
            update.getPattern().changedFields = (HotelEditField[])list.toArray(new HotelEditField[list.size()]);
            update.text = elementId;
            submitUpdate(update, type);
        } else {
            showError(Strings.invalidDatesError);
        }
    }
    
    /**
     * Each kind of field (confirmation number, check-in, check-out, name, location) is added at
     * most once, in a fixed order; with no original, the text fields are compared against null.
     */
    @SuppressWarnings("unchecked")
    private final List<?> getChangedFields(HotelReservationMessage reservation)
    {
        HotelReservationMessage ref = getOriginalReservation();
        ArrayList arraylist = new ArrayList();
        if(!NullSafeStrings.equalsOrBothEmpty(getConfirmationNumber(ref), getConfirmationNumber(reservation)))
        {
            arraylist.add(HotelEditField.HOTEL_EDIT_CONFIRMATION_NUMBER);
        }
        // With an original, dates count as changed when the instants differ; without one, they
        // count only if the user edited the dates, so the default one-day window is never
        // reported.
        if(ref != null && !TimeUtils.isSameInstant(getCheckInDate(ref), getCheckInDate(reservation)) || ref == null && datesEdited)
        {
            arraylist.add(HotelEditField.HOTEL_EDIT_CHECK_IN_DATE);
        }
        if(ref != null && !TimeUtils.isSameInstant(getCheckOutDate(ref), getCheckOutDate(reservation)) || ref == null && datesEdited)
        {
            arraylist.add(HotelEditField.HOTEL_EDIT_CHECK_OUT_DATE);
        }
        if(!NullSafeStrings.equalsOrBothEmpty(getHotelName(ref), getHotelName(reservation)))
        {
            arraylist.add(HotelEditField.HOTEL_EDIT_NAME);
        }
        // The location counts as changed if any of four views of the place differs: display
        // string, phone, location tag or place details.
        if(!NullSafeStrings.equalsOrBothEmpty(LocationUtils.toDisplayString(getPlace(ref)), LocationUtils.toDisplayString(getPlace(reservation))) || !NullSafeStrings.equalsOrBothEmpty(getPlaceName(ref), getPlaceName(reservation)) || !NullSafeStrings.equalsOrBothEmpty(getPlaceAddress(ref), getPlaceAddress(reservation)) || !ObjectUtils.equalsNullSafe(getPlaceLocation(ref), getPlaceLocation(reservation)))
        {
            arraylist.add(HotelEditField.HOTEL_EDIT_LOCATION);
        }
        return arraylist;
    }

    private final HotelReservationMessage buildReservation() {
        // Builders for the hotel info and its place.
        NestedMessageBuilder placeBuilder = NestedMessage.newBuilder();
        LocationProtoBuilder infoBuilder = LocationProto.newBuilder();

        // Current values of the input fields.
        String placeNameText       = placePicker.getPlaceName().trim();
        String placeAddressText    = placePicker.getDescription().trim();
        String phoneText           = phoneEdit.getText().toString().trim();

        // Keep the picker's place source unless the phone number was changed.
        LocationProto selectedPlace = placePicker.location;
        // Place details are copied only while the phone matches the source place: the picker's
        // place if one is selected, otherwise the original place (or always when neither exists).
        // Example: the picker's phone is "555" and the field reads "555", so the details are kept;
        // if it is edited to "556" they are dropped.
        if (!(selectedPlace != null ? !phoneText.equals(selectedPlace.getPhone()) : getPlace(getOriginalReservation()) != null && !phoneText.equals(getPlace(getOriginalReservation()).getPhone())) && placePicker.placeDetails != null) {
            infoBuilder.setPlaceDetails(placePicker.placeDetails);
        }

        // Hotel name and address.
        if (!TextUtils.isEmpty(placeNameText)) {
            placeBuilder.setName(placeNameText);
        }

        if (!TextUtils.isEmpty(placeAddressText)) {
            LocationProto originalPlace = getPlace(getOriginalReservation());
            // Reuse the original address if its text is unchanged.
            if (originalPlace != null && placeAddressText.equals(LocationUtils.toDisplayString(originalPlace))) {
                infoBuilder.addAllAddressLines(originalPlace.getAddressLines());
            } else {
                infoBuilder.addAddressLines(placeAddressText);
            }
        }

        // Place data: the picker's selection first, else the original place.
        GeoPoint coordinates = null;
        if (getSelectedCoordinates() != null) {
            // the user has selected a place
            coordinates = getSelectedCoordinates();
        } else {
            LocationProto originalPlace = getPlace(getOriginalReservation());
            if (originalPlace != null) {
                coordinates = originalPlace.getLocation();
            }
        }
        if (coordinates != null) infoBuilder.setLocation(coordinates);

        // Phone number.
        if(!TextUtils.isEmpty(phoneText)) {
            infoBuilder.setPhone(phoneText);
        }

        String s = placePicker.placeId;
        if (s != null) infoBuilder.setPlaceId(s);

        // Assemble the reservation.
        NestedMessage nestedinfo = (NestedMessage)placeBuilder.setPlace(infoBuilder).build();

        ResultHolder holder = new ResultHolder();
        // The confirmation number is always stored as a single tag, even when it is empty after
        // trimming.
        String[] str1 = {confirmationNumberEdit.getText().toString().trim()};
        holder.result.tags = str1;
        long s1 = dates.start.longValue();
        // Both instants are the shown wall-clock times read in the zones held in startZone and
        // endZone.
        holder.result.first = LocalTimeFactory.of(
                TimeUtils.convertToZone(s1, TimeZone.getTimeZone(startZone)), startZone);
        long s2 = dates.end.longValue();
        holder.result.second = LocalTimeFactory.of(
                TimeUtils.convertToZone(s2, TimeZone.getTimeZone(endZone)), endZone);
        holder.result.nested = nestedinfo;
        // The entries are taken from whatever the holder collected; no line in this method adds to
        // it.
        holder.result.entries = (Entry[])holder.items.toArray(new Entry[holder.items.size()]);
        HotelReservationMessage r = holder.result;
        return r;
    }

    private final HotelReservationMessage getOriginalReservation() {
        if(element != null && element.getReference() != null) {
            return element.getReference();
        } else {
            return null;
        }
    }

    private final GeoPoint getSelectedCoordinates() {
        LocationProto info = placePicker.location;
        return info != null ? info.getLocation() : null;
    }

    private static String getConfirmationNumber(HotelReservationMessage ref) {
        // Null when there is no reservation, no tags array, or an empty one; otherwise the first
        // tag.
        return ref == null || ref.tags == null || 0 >= ref.tags.length ? null : ref.tags[0];
    }

    private static Detail getCheckInDate(HotelReservationMessage ref) {
        return ref != null ? ref.first : null;
    }

    private static Detail getCheckOutDate(HotelReservationMessage ref) {
        return ref != null ? ref.second : null;
    }

    private static String getHotelName(HotelReservationMessage ref) {
        return ref == null || ref.nested == null ? null : ref.nested.getName();
    }

    private static LocationProto getPlace(HotelReservationMessage ref) {
        if(ref != null && ref.nested != null)
        {
            if(ref.nested.hasPlace())
            {
                return ref.nested.getPlace();
            }
        }
        return null;
    }

    private static String getPlaceName(HotelReservationMessage ref) {
        LocationProto info = getPlace(ref);
        return info != null ? info.getPhone() : null;
    }

    private static String getPlaceAddress(HotelReservationMessage ref) {
        LocationProto info = getPlace(ref);
        return info != null ? info.getLocationTag() : null;
    }

    private static TimeRange getPlaceLocation(HotelReservationMessage ref) {
        LocationProto info = getPlace(ref);
        if(info != null && info.hasPlaceDetails())
        {
            return info.getPlaceDetails();
        } else {
            return null;
        }
    }
}
