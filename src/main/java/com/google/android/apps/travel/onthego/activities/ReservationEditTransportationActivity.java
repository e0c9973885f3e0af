/*
 * Lets the user add or edit a train or bus route reservation, with two station pickers, a
 * departure and arrival date-time range, a confirmation number and a list of passenger rows.
 * onCreate binds the views and listeners, onPostCreate starts loading the element, and
 * onDataLoaded fills the form from saved instance state, from defaults for a new reservation, or
 * from the loaded element's footer. buildReservation reads the form back into a Footer. save()
 * validates that Footer and submits it together with the fields findChangedFields reports as
 * differing from the original, and hasChanges uses the same comparison. dateRange and
 * passengerRows exist only after loading, so hasChanges, save and onSaveInstanceState return early
 * until isLoaded.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.Drawables;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ViewIds;
import unnamed.ReservationEditActivity;
import unnamed.TransportationDepartureClickListener;
import unnamed.TransportationDateRangeListener;
import unnamed.TransportationArrivalClickListener;
import unnamed.TransportationLayoutRunnable;
import unnamed.DateTimeRangeFields;
import unnamed.EditableRowHolder;
import unnamed.EditRequestListener;
import unnamed.InflatedViewCallback;
import unnamed.DeferredLayoutListener;
import unnamed.LocationUtils;
import unnamed.ProtoParcelUtils;
import unnamed.NullSafeStrings;
import unnamed.TimeUtils;
import unnamed.ViewPaddingUtils;
import unnamed.Logger;
import unnamed.TimeWindow;
import unnamed.LocalTimeFactory;
import unnamed.SegmentBuilder;
import unnamed.TransportationRouteEdit;
import unnamed.AnalyticsEvent;
import unnamed.LocationProto;
import unnamed.Detail;
import unnamed.StringRecord;
import unnamed.Level;
import unnamed.NamedValue;
import unnamed.NamedValueBuilder;
import unnamed.Footer;
import unnamed.Statement;
import unnamed.TransportationEdit;
import com.google.protobuf.nano.MessageNano;

/**
 * Edit screen for non-flight transportation route reservations, specifically
 * trains and buses.
 */
public class ReservationEditTransportationActivity extends ReservationEditActivity
    implements EditRequestListener, InflatedViewCallback {

  /**
   * Id from the "element_id" extra. Null means a new reservation, which selects the default-time
   * branch of onDataLoaded, and the value is sent as the request text on save.
   */
  public String elementId;
  public DateTimeRangeFields dateTimePicker;
  public TextView departureDateView;
  public TextView arrivalDateView;
  public TextView departureTimeView;
  public TextView arrivalTimeView;
  /**
   * While departureToggle is visible, save() rejects the form as having no dates.
   * updateSectionVisibility swaps each toggle with its matching details view.
   */
  public View departureToggle;
  public View arrivalToggle;
  public View departureDetails;
  public View arrivalDetails;
  public PlacePickerFragment departurePlacePicker;
  public PlacePickerFragment arrivalPlacePicker;
  public LinearLayout container;
  public Locale locale;
  public EditText confirmationNumberField;
  /**
   * One EditableRowHolder per passenger, in display order, so index 0 is the top row in container.
   * populatePassengers builds it, onEditRequested inserts at the front, and onViewChosen removes
   * from it.
   */
  public List passengerRows;
  /**
   * Departure instant in start and arrival instant in end, both in epoch millis. It stays null
   * until onDataLoaded.
   */
  public TimeWindow dateRange;
  /**
   * Saved and restored with instance state. When there is no original reservation, true makes both
   * dates count as changed in findChangedFields.
   */
  public boolean datesHidden;
  /**
   * Footer of the loaded element. It is only assigned in the editing branch of onDataLoaded.
   */
  public Footer reservation;
  /**
   * Kept from onCreate so that onDataLoaded, which runs later, can restore the form from it.
   */
  public Bundle savedState;

  public ReservationEditTransportationActivity() {
    super(Layouts.activity_reservation_edit_transportation);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedState = savedInstanceState;
    elementId = getIntent().getStringExtra("element_id");
    // Set title.
    if (isEditing && reservationType
        == 6) {
      // reservationType 6 is a train and 7 a bus, matching getTravelType. Any other type sets no
      // title here, and the switch below then finishes the activity.
      setTitle(Strings.title_edit_train);
    } else if (isEditing && reservationType
        == 7) {
      setTitle(Strings.title_edit_bus);
    } else if (reservationType
        == 7) {
      setTitle(Strings.title_add_bus);
    } else if (reservationType
        == 6) {
      setTitle(Strings.title_add_train);
    }

    // Make the toolbar background transparent.
    toolbar.setBackgroundColor(
        getResources().getColor(android.R.color.transparent));
    departurePlacePicker = (PlacePickerFragment) getSupportFragmentManager()
        .findFragmentById(ViewIds.departure_station_picker);
    arrivalPlacePicker = (PlacePickerFragment) getSupportFragmentManager()
        .findFragmentById(ViewIds.arrival_station_picker);
    // Switches on the ordinal of getTravelType(). Case 1 gives both pickers the bus icon and case
    // 2 the train icon, while any other ordinal logs, finishes and returns before the remaining
    // views are bound.
    switch (getTravelType().ordinal()) {
      case 1:
        departurePlacePicker.placeType = 4;
        arrivalPlacePicker.placeType = 4;
        departurePlacePicker.setLeadingIcon(Drawables.ic_bus);
        arrivalPlacePicker.setLeadingIcon(Drawables.ic_bus);
        break;
      case 2:
        departurePlacePicker.placeType = 3;
        arrivalPlacePicker.placeType = 3;
        departurePlacePicker.setLeadingIcon(Drawables.ic_train);
        arrivalPlacePicker.setLeadingIcon(Drawables.ic_train);
        break;
      default:
        Logger.d(new StringBuilder(30).append(
            "Unsupported type of a places: ").append(getTravelType()).toString());
        finish();
        return;
    }
    departureToggle = findViewById(ViewIds.departure_toggle);
    departureDetails = findViewById(
        ViewIds.departure_details);
    departureDateView = (TextView) findViewById(
        ViewIds.departure_date);
    arrivalDateView = (TextView) findViewById(
        ViewIds.arrival_date);
    arrivalToggle = findViewById(
        ViewIds.arrival_toggle);
    arrivalDetails = findViewById(
        ViewIds.arrival_details);
    departureTimeView = (TextView) findViewById(
        ViewIds.departure_time);
    arrivalTimeView = (TextView) findViewById(ViewIds.arrival_time);
    departureToggle.setOnClickListener(
        new TransportationDepartureClickListener(this));
    arrivalToggle.setOnClickListener(
        new TransportationArrivalClickListener(this));

    container = (LinearLayout) findViewById(ViewIds.passengers_container);
    confirmationNumberField =
        (EditText) findViewById(ViewIds.confirmation_number);

    // Binds the four date and time views as one range. Its value is set from dateRange in
    // onDataLoaded, and TransportationDateRangeListener is attached to receive its changes.
    dateTimePicker =
        new DateTimeRangeFields(this,
              locale, departureDateView, departureTimeView,
              arrivalDateView, arrivalTimeView, Strings.transportation_departure_date_hint,
              Strings.transportation_departure_time_hint, Strings.transportation_arrival_date_hint,
              Strings.transportation_arrival_time_hint);
    dateTimePicker.setListener(
        new TransportationDateRangeListener(this));
  }

  @Override
  protected final boolean hasChanges() {
    // buildReservation() reads dateRange and passengerRows, which are only set in
    // onDataLoaded(). Before loading, the screen never reports unsaved changes.
    return isLoaded && !findChangedFields(buildReservation()).isEmpty();
  }

  /**
   * Compares edit with the loaded element's footer, which is null for a new reservation. It
   * returns the TransportationRouteEdit constants of the differing fields in a fixed order:
   * departure station, arrival station, departure time, arrival time, passengers, confirmation
   * number.
   */
  private final List findChangedFields(Footer edit) {
    Footer original =
        element != null && element.getFooter() != null
        ? element.getFooter() : null;
    List editFields = new ArrayList();
    boolean isDepartureStationChanged =
        isStationChanged(
            original != null ? original.departureStation : null,
            edit.departureStation);
    boolean isArrivalStationChanged =
        isStationChanged(
            original != null ? original.arrivalStation : null,
            edit.arrivalStation);
    // A changed station also marks its own time as changed. For a new reservation with only the
    // departure station filled, departure station and departure time are reported, and arrival
    // time only if datesHidden is true.
    boolean isDepartureDateChanged = isDateChanged(
        getDepartureTime(original),
        getDepartureTime(edit),
        isDepartureStationChanged,
        datesHidden,
        original != null);
    boolean isArrivalDateChanged = isDateChanged(
        getArrivalTime(original),
        getArrivalTime(edit),
        isArrivalStationChanged,
        datesHidden,
        original != null);

    boolean isPassengerChanged = isPassengersChanged(
        original != null ? original.passengers : null,
        edit.passengers);
    boolean isConfirmationNumberChanged =
        isConfirmationNumberChanged(
            getConfirmationNumber(original),
            getConfirmationNumber(edit));

    if (isDepartureStationChanged) {
      editFields.add(TransportationRouteEdit.TRANSPORTATION_ROUTE_EDIT_DEPARTURE_STATION);
    }
    if (isArrivalStationChanged) {
      editFields.add(TransportationRouteEdit.TRANSPORTATION_ROUTE_EDIT_ARRIVAL_STATION);
    }
    if (isDepartureDateChanged) {
      editFields.add(TransportationRouteEdit.TRANSPORTATION_ROUTE_EDIT_DEPARTURE_TIME);
    }
    if (isArrivalDateChanged) {
      editFields.add(TransportationRouteEdit.TRANSPORTATION_ROUTE_EDIT_ARRIVAL_TIME);
    }
    if (isPassengerChanged) {
      editFields.add(TransportationRouteEdit.TRANSPORTATION_ROUTE_EDIT_PASSENGERS);
    }
    if (isConfirmationNumberChanged) {
      editFields.add(TransportationRouteEdit.TRANSPORTATION_ROUTE_EDIT_CONFIRMATION_NUMBER);
    }

    return editFields;
  }

  /** Return departure time on {@code reservation} or null if absent. */
  private static Detail getDepartureTime(Footer reservation) {
    return reservation != null ? reservation.departureTime : null;
  }

  /** Return arrival time on {@code reservation} or null if absent. */
  private static Detail getArrivalTime(Footer reservation) {
    return reservation != null ? reservation.arrivalTime : null;
  }

  /**
   * Return true if stations are considered to be changed.
   *
   * @param original original {@link NamedValue} object that user provides.
   * @param edited edited {@link NamedValue} object that user enters.
   */
  private static boolean isStationChanged(NamedValue original, NamedValue edited) {
    // edited is never null when called from findChangedFields, because buildReservation always
    // sets both stations. With no original, any non-empty name is a change. Otherwise only the
    // names are compared, so a different location under the same name does not count.
    return (original != null)
        ? !NullSafeStrings.equalsOrBothEmpty(original.getName(),
                edited.getName())
        : !edited.getName().isEmpty();
  }

  /**
   * Return true if passengers are considered to be changed.
   *
   * @param original original passengers that user provides.
   * @param edited edited passengers that user enters.
   */
  private static boolean isPassengersChanged(
      StringRecord[] original, StringRecord[] edited) {
    // Treating a missing original as an empty array means no passengers on a new reservation is no
    // change, while any passenger makes Arrays.equals false.
    if (original == null) {
      original = new StringRecord[0];
    }
    return !Arrays.equals(original, edited);
  }

  /**
   * Return true if dates are considered to be changed.
   *
   * @param original Original time that user provides.
   * @param edited Edited time that user enters.
   * @param isStationChanged True if the station is already changed.
   * @param datesHidden True if the date edit view is hidden.
   * @param originalExists True if the original reservation exists.
   */
  private static boolean isDateChanged(Detail original,
      Detail edited, boolean isStationChanged,
      boolean datesHidden, boolean originalExists) {
    // && binds tighter than ||, so the result is true in three cases: the station changed; an
    // original exists and the instants differ; or there is no original and datesHidden is set.
    return isStationChanged
        || originalExists && !TimeUtils.isSameInstant(original, edited)
        || !originalExists && datesHidden;
  }

  /**
   * Return true if confirmation number is considered to be changed.
   *
   * @param original Original confirmation number that user provides.
   * @param edited Edited confirmation number that user enters.
   */
  private static boolean isConfirmationNumberChanged(
      String original, String edited) {
    return !NullSafeStrings.equalsOrBothEmpty(original, edited);
  }

  /**
   * Return confirmation number of {@code reservation} or null if absent.
   */
  private static String getConfirmationNumber(Footer reservation) {
    // Only the first confirmation number is used, and an empty first entry counts as absent,
    // giving null.
    return (reservation != null
        && reservation.confirmationNumbers != null
        && reservation.confirmationNumbers.length > 0
        && !TextUtils.isEmpty(reservation.confirmationNumbers[0]))
        ? reservation.confirmationNumbers[0] : null;
  }

  /**
   * Define timezone that would be used to normalize date time.
   *
   * @param primaryLocation Location that picker normalized time would be attached.
   * @param backupLocation Backup location in case the primary one has no time zone.
   */
  private static TimeZone resolveTimeZone(
      LocationProto primaryLocation, LocationProto backupLocation) {

    // Uses the primary location's time zone id, else the backup's. For example, if the departure
    // picker's location has no zone id but the arrival's is "Europe/Paris", departure times are
    // normalized to Paris.
    if (primaryLocation != null
        && !TextUtils.isEmpty(primaryLocation.getTimeZoneId())) {
      return TimeZone.getTimeZone(primaryLocation.getTimeZoneId());
    } else if (backupLocation != null
        && !TextUtils.isEmpty(backupLocation.getTimeZoneId())) {
      return TimeZone.getTimeZone(backupLocation.getTimeZoneId());
    } else {
      // Reached when neither location carries a time zone id, for example when both stations are
      // typed without a picked location.
      return TimeZone.getTimeZone("UTC");
    }
  }

  /**
   * Builds a new Footer from the current form: trimmed station names and locations, dateRange
   * converted into each station's zone, the travel type, the first confirmation number and the
   * non-empty passenger rows. It reads dateRange and passengerRows, so it must not run before
   * onDataLoaded.
   */
  private final Footer buildReservation() {
    TimeZone departureTimeZone =
        resolveTimeZone(
            departurePlacePicker.location,
            arrivalPlacePicker.location);
    TimeZone arrivalTimeZone =
        resolveTimeZone(
            arrivalPlacePicker.location,
            departurePlacePicker.location);

    SegmentBuilder builder = new SegmentBuilder();
    // Departure station.
    NamedValueBuilder departureStationBuilder =
        NamedValue.newBuilder().setName(
            departurePlacePicker.getPlaceName().trim());
    if (departurePlacePicker.location != null) {
      departureStationBuilder.setValue(
          departurePlacePicker.location);
    }
    NamedValueBuilder arrivalStationBuilder =
        NamedValue.newBuilder().setName(
            arrivalPlacePicker.getPlaceName().trim());
    if (arrivalPlacePicker.location != null) {
      arrivalStationBuilder.setValue(
          arrivalPlacePicker.location);
    }
    builder.footer.departureStation =
        (NamedValue) departureStationBuilder.build();
    builder.footer.arrivalStation = (NamedValue) arrivalStationBuilder.build();
    // Departure time.
    builder.footer.departureTime =
        LocalTimeFactory.of(
            TimeUtils.convertToZone(
                dateRange.start.longValue(),
                departureTimeZone),
            departureTimeZone.getID());
    // Arrival time.
    builder.footer.arrivalTime =
        LocalTimeFactory.of(
            TimeUtils.convertToZone(
                dateRange.end.longValue(),
                arrivalTimeZone),
            arrivalTimeZone.getID());
    // Setup travel type
    Level travelType = getTravelType();
    Footer footer = builder.footer;
    // getTravelType never returns null, so the null branch is not taken from this call.
    footer.travelType = travelType == null ? null : Integer.valueOf(travelType.getNumber());
    footer.bitField0 |= 2;

    // Confirmation number.
    if (!TextUtils.isEmpty(confirmationNumberField.getText().toString().trim())) {
      builder.footer.confirmationNumbers =
          new String[] {
              confirmationNumberField.getText().toString().trim()};
    }

    // A row is left out when all four of its texts are empty, so the blank editing row that
    // populatePassengers adds never becomes a passenger.
    Iterator it = passengerRows.iterator();
    while (it.hasNext()) {
      EditableRowHolder row = (EditableRowHolder) it.next();
      String firstName = row.getFirstText();
      String lastName = row.getSecondText();
      String email = row.getThirdText();
      String tel = row.getFourthText();
      if (!TextUtils.isEmpty(firstName)
          || !TextUtils.isEmpty(lastName)
          || !TextUtils.isEmpty(email)
          || !TextUtils.isEmpty(tel)) {
        builder.addStep(firstName, lastName, email, tel);
      }
    }

    return builder.build();
  }

  /**
   * Maps reservationType 7 to BUS, 6 to TRAIN and anything else to INVALID.
   */
  private final Level getTravelType() {
    switch (reservationType) {
      case 7:
        return Level.BUS;
      case 6:
        return Level.TRAIN;
      default:
        return Level.INVALID;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // dateRange and passengerRows are null until loaded. Nothing is saved then, and
    // onDataLoaded() takes another branch.
    if (!isLoaded) {
      return;
    }
    // Saves the range, datesHidden and whether departureDetails is visible (0 is View.VISIBLE), so
    // onDataLoaded can rebuild the form without the loaded element.
    outState.putLong("BDD", dateRange.start.longValue());
    outState.putLong("BAD", dateRange.end.longValue());
    outState.putBoolean("HDE", datesHidden);
    outState.putBoolean("HHD",
        departureDetails.getVisibility() == 0);
    // Unlike buildReservation, every row is passed to addStep here, including rows whose texts are
    // all empty.
    SegmentBuilder builder = new SegmentBuilder();

    // Remember which passenger field has focus.
    View foucsedView = getCurrentFocus();
    Iterator it = passengerRows.iterator();
    while (it.hasNext()) {
      EditableRowHolder row = (EditableRowHolder) it.next();
      builder.addStep(
          row.getFirstText(),
          row.getSecondText(),
          row.getThirdText(),
          row.getFourthText());
      // Only the row that holds focus is recorded: its list index and the focused view's id.
      // populatePassengers uses both to refocus that field after recreation.
      if (foucsedView != null && row.rootView.hasFocus()) {
        outState.putInt("FPI", passengerRows.indexOf(row));
        outState.putInt("FPID", foucsedView.getId());
      }
    }
    // Read back under the same key in onDataLoaded() and decoded into a Footer.
    outState.putByteArray("BP",
        MessageNano.toByteArray(builder.build()));
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Loading starts after onCreate has bound the pickers, views and container that onDataLoaded
    // fills.
    loadElement(
        getIntent().getStringExtra(
            "trip_id"),
        elementId);
  }

  @Override
  protected final void onDataLoaded() {
    super.onDataLoaded();

    // Restored state takes priority over the element, so the form shows what the user had typed
    // rather than the stored reservation. "BP" is only written after loading, so its presence
    // marks a complete saved form.
    if (savedState != null && savedState.containsKey("BP")) {
      dateRange = new TimeWindow(
          Long.valueOf(savedState.getLong("BDD")),
          Long.valueOf(savedState.getLong("BAD")));
      datesHidden = savedState.getBoolean("HDE");
      // The sections are swapped only if departureDetails was visible when the state was saved,
      // which restores the same visibility.
      if (savedState.getBoolean("HHD")) {
        updateSectionVisibility();
      }
      Footer builder = new Footer();
      builder = (Footer) ProtoParcelUtils.parseFrom(
          builder, savedState.getByteArray("BP"));
      populatePassengers(builder.passengers);
    } else if (elementId == null) {
      // TimeUtils.withTime is given hour 16 and then hour 18, with zero minutes, seconds and
      // millis. This yields a two-hour default range on the day from getDefaultStartTime().
      long currentTime = getDefaultStartTime();
      dateRange = new TimeWindow(
          Long.valueOf(TimeUtils.withTime(
              currentTime, 16, 0, 0, 0)),
          Long.valueOf(TimeUtils.withTime(
              currentTime, 18, 0, 0, 0)));
      // Null passengers produce a single empty row in editing mode.
      populatePassengers((StringRecord[]) null);
    } else {
      // When the element id loads no footer, an error is shown and the screen closes before any
      // field is filled.
      if (element == null
          || element.getFooter() == null) {
        String str = "Invalid car rental: ";
        String valueOf = String.valueOf(elementId);
        Logger.d(valueOf.length() != 0
            ? str.concat(valueOf) : new String(str));
        showError(Strings.transportation_invalid_reservation);
        finish();
        return;
      }
      reservation = element.getFooter();
      setPlace(
          reservation.departureStation != null
              ? reservation.departureStation
                  .getName()
              : null,
          reservation.departureStation != null
              ? reservation.departureStation
                  .getValue()
              : null,
          departurePlacePicker);
      setPlace(
          reservation.arrivalStation != null
              ? reservation.arrivalStation
                  .getName()
              : null,
          reservation.arrivalStation != null
              ? reservation.arrivalStation
                  .getValue()
              : null,
          arrivalPlacePicker);
      if (!TextUtils.isEmpty(getConfirmationNumber(reservation))) {
        confirmationNumberField
            .setText(getConfirmationNumber(reservation));
      }
      // The element's departure and arrival times become epoch millis. The sections are then
      // switched, since the dates are known.
      dateRange = new TimeWindow(
              Long.valueOf(TimeUtils.toMillis(
                  reservation.departureTime)),
              Long.valueOf(TimeUtils.toMillis(
                  reservation.arrivalTime)));
      updateSectionVisibility();

      populatePassengers(reservation.passengers);
    }

    // Inserting at index 0 in reverse keeps list order on screen. For rows [A, B, C], C goes in
    // first, then B before it, then A, giving A, B, C above any existing children of container.
    for (int i = passengerRows.size() - 1; i >= 0; i--) {
      container.addView(
          ((EditableRowHolder) passengerRows.get(i)).rootView, 0);
    }

    // This pushes dateRange into the picker and gives both place pickers the destination from
    // getDestination() as dataCache.
    dateTimePicker.setValue(dateRange);
    departurePlacePicker.dataCache =
        getDestination();
    arrivalPlacePicker.dataCache =
        getDestination();
    container.addOnLayoutChangeListener(
        new DeferredLayoutListener(
            new TransportationLayoutRunnable(this)));
  }

  /**
   * Passes the name, the display string and the location to the picker. Coordinates are only read
   * when location is non-null, and place details only when location has them.
   */
  private static void setPlace(String name, LocationProto location,
      PlacePickerFragment placePickerFragment) {
    boolean hasLocation = location != null;
    placePickerFragment.updatePlace(name, LocationUtils.toDisplayString(location), location,
        hasLocation ? location.getMapsCoordinate() : null,
        hasLocation && location.hasPlaceDetails() ? location.getPlaceDetails() : null);
  }

  /**
   * Rebuilds passengerRows from the given records, mapping name, value, kind and label to the four
   * edit texts. It does not add rows to container; onDataLoaded does that afterwards.
   */
  private final void populatePassengers(StringRecord[] passengers) {
    passengerRows = new ArrayList();
    EditableRowHolder row;
    if (passengers != null) {
      for (int i = 0; i < passengers.length; i++) {
        StringRecord passenger = passengers[i];
        row = new EditableRowHolder(
            container, this, this,
            getTravelType());
        row.firstEditText.setText(passenger.getName());
        row.secondEditText.setText(passenger.getValue());
        row.thirdEditText.setText(passenger.getKind());
        row.fourthEditText.setText(passenger.getLabel());
        // Only the first row starts in editing mode.
        row.setEditing(i == 0);
        passengerRows.add(row);
      }
      if (savedState != null) {
        // getInt returns 0 when "FPID" is absent, so 0 means there is no focus to restore. The
        // saved index "FPI" must be within the restored list's size.
        int focusedViewId = savedState.getInt("FPID");
        if (focusedViewId != 0) {
          int focusedViewIndex = savedState.getInt("FPI");
          View foucsedView =
              ((EditableRowHolder) passengerRows
                  .get(focusedViewIndex)).rootView
                  .findViewById(focusedViewId);
          if (foucsedView != null) {
            foucsedView.requestFocus();
          }
        }
      }
    }
    // Guarantees at least one row, either for null or empty input, or when no records were given.
    if (passengerRows.isEmpty()) {
      row = new EditableRowHolder(
          container, this, this, getTravelType());
      row.setEditing(true);
      passengerRows.add(row);
    }
  }

  /**
   * If the user hits done, we will record the altered footer that now
   * contains their changed data.
   */
  @Override
  protected final void save() {
    // Before loading there is no dateRange or passengerRows to build from.
    if (!isLoaded) {
      return;
    }
    Footer footerEdit = buildReservation();

    // The checks run in order and stop at the first failure: departure station, arrival station,
    // dates shown, then the time order.
    if (footerEdit.departureStation.getName().isEmpty()) {
      showError(Strings.transportation_departure_missing);
      return;
    }

    if (footerEdit.arrivalStation.getName().isEmpty()) {
      showError(Strings.transportation_arrival_missing);
      return;
    }

    // A visible departure toggle (0 is View.VISIBLE) means the date details are not shown, which
    // is treated as missing dates.
    if (departureToggle.getVisibility() == 0) {
      showError(Strings.transportation_dates_missing);
      return;
    }

    Detail departureTime =
        getDepartureTime(footerEdit);
    Detail arrivalTime =
        getArrivalTime(footerEdit);

    // Departure must be strictly before arrival, so equal millis such as 16:00 to 16:00 are
    // rejected too.
    if (departureTime == null
        || arrivalTime == null
        || departureTime.getMillis() >= arrivalTime.getMillis()) {

      showError(Strings.transportation_invalid_times);
      return;
    }

    if (canSave()) {
      AnalyticsEvent nextEvent =
          isEditing
              ? AnalyticsEvent.RESERVATION_TRANSPORTATION_ROUTE_EDITED
              : AnalyticsEvent.RESERVATION_TRANSPORTATION_ROUTE_ADDED;
      Statement request = new Statement();
      TransportationEdit transportationEdit = new TransportationEdit();
      request.kind = -1;
      request.kind = 5;
      request.window = transportationEdit;
      request.getWindow().range = footerEdit;
      // findChangedFields runs on the same footer that is sent, so the reported fields describe
      // exactly this payload.
      List editedFields = findChangedFields(footerEdit);
      request.getWindow().bounds =
          (TransportationRouteEdit[]) editedFields.toArray(
              new TransportationRouteEdit[editedFields.size()]);
      // elementId is null for a new reservation.
      request.text = elementId;
      submitUpdate(
          request,
          nextEvent);
    }
  }

  @Override
  public final void onEditRequested() {
    // Adds a new empty row at the top in editing mode and takes editing mode away from every
    // existing row, so only one row is being edited.
    EditableRowHolder row = new EditableRowHolder(
        container, this, this, getTravelType());
    row.setEditing(true);
    Iterator it = passengerRows.iterator();
    while (it.hasNext()) {
      ((EditableRowHolder) it.next()).setEditing(false);
    }
    passengerRows.add(0, row);
    container.addView(row.rootView, 0);
  }

  @Override
  public final void onViewChosen(View passengerRowView) {
    // Removes the row whose root view is passengerRowView, then moves focus to the row just above
    // it. When the removed row was the first, previousRowView stays null and focus is not moved.
    View previousRowView = null;
    Iterator it = passengerRows.iterator();
    while (it.hasNext()) {
      View rowView = ((EditableRowHolder) it.next()).rootView;
      if (rowView == passengerRowView) {
        it.remove();
        break;
      }
      previousRowView = rowView;
    }
    if (previousRowView != null) {
      previousRowView.requestFocus();
    }
    container.removeView(passengerRowView);
  }

  /**
   * Swaps each toggle with its details view. Both onDataLoaded and restored state call it to show
   * the date details.
   */
  public final void updateSectionVisibility() {
    ViewPaddingUtils.swapViews(departureToggle,
        departureDetails);
    ViewPaddingUtils.swapViews(arrivalToggle, arrivalDetails);
  }
}
