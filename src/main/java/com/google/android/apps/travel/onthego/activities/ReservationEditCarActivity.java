/*
 * Presents a form for adding or editing one car rental and turns what the user entered into an
 * update request. onCreate binds the views, pickers and listeners, then asks for the element to
 * load; onDataLoaded fills the form from saved instance state, from the loaded reservation, or
 * from defaults when no element id was given. The pickup and return instants live in the shared
 * dateRange, with their zone ids kept beside it; onSaveInstanceState writes them and onDataLoaded
 * reads them back under the same bundle keys. On save, buildReservationFromForm reads the form
 * into a new PayloadMessage and getChangedFields compares it with the loaded one. The rental and
 * the resulting edit list are then sent in a Statement through submitUpdate, and hasChanges reuses
 * the same build and comparison.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsEvent;
import unnamed.CarRentalEdit;
import unnamed.CarRentalInfo;
import unnamed.DateRangeChangeListener;
import unnamed.DateTimeRangeFields;
import unnamed.DifferentReturnCheckedListener;
import unnamed.Header;
import unnamed.HeaderBuilder;
import unnamed.PayloadMessage;
import unnamed.Layouts;
import unnamed.LocationProto;
import unnamed.LocalTimeFactory;
import unnamed.LocationUtils;
import unnamed.Logger;
import unnamed.ObjectUtils;
import unnamed.NullSafeStrings;
import unnamed.PayloadHolder;
import unnamed.PickupLocationClickListener;
import unnamed.Detail;
import unnamed.Value;
import unnamed.ReservationEditActivity;
import unnamed.ReturnLocationClickListener;
import unnamed.RouteRequest;
import unnamed.GeoPoint;
import unnamed.Statement;
import unnamed.StatementFilter;
import unnamed.Strings;
import unnamed.TimeRange;
import unnamed.TimeUtils;
import unnamed.TimeWindow;
import unnamed.ViewIds;
import unnamed.ViewPaddingUtils;

/**
 * An activity for populating or editing a {@link PayloadMessage} for a car rental.
 */
public class ReservationEditCarActivity extends ReservationEditActivity {
  /**
   * Supplies the pickup name, description, chosen location, place details and tag that
   * buildReservationFromForm reads; onDataLoaded fills it from the loaded reservation.
   */
  public PlacePickerFragment pickupPlacePicker;
  /**
   * Read the same way as the pickup picker, but only while differentReturnSwitch is checked,
   * except for its location tag, which is copied every time.
   */
  public PlacePickerFragment returnPlacePicker;
  public Locale locale;
  /**
   * While this container is visible, save stops with the pickup-details error; showLocationRows
   * swaps it with pickupOptionsContainer.
   */
  public View pickupLocationContainer;
  public View pickupOptionsContainer;
  public View returnLocationContainer;
  public View returnOptionsContainer;

  /**
   * Both phone fields carry a PhoneNumberFormattingTextWatcher, so their text can include
   * formatting; buildReservationFromForm trims it and compares it with the picker location's phone
   * to decide whether to copy place details.
   */
  public EditText pickupPhoneField;
  public EditText returnPhoneField;

  /**
   * When checked, buildReservationFromForm reads the return name, address, point, phone and place
   * details; onDataLoaded checks it for a loaded rental with a non-empty return location.
   */
  public Switch differentReturnSwitch;

  /**
   * Displays dateRange; changes come back through the DateRangeChangeListener registered in
   * onCreate.
   */
  public DateTimeRangeFields dateTimePicker;

  /**
   * Holds pickup as start and return as end, both in milliseconds. It stays null until
   * onDataLoaded assigns it, so readers check isLoaded first.
   */
  public TimeWindow dateRange;

  /** The timezone used to display the pickup time. */
  public String pickupTimeZone;

  /** The timezone used to display the return time. */
  public String returnTimeZone;

  /**
   * Restored from the bundle under "HDE". When there is no original reservation and it is true,
   * getChangedFields reports both time edits.
   */
  public boolean hasSavedTimes;

  public EditText driverField;
  public EditText confirmationNumberField;

  /** The saved instance state passed to {@link #onCreate}. */
  public Bundle savedState;
  /**
   * Null means a new reservation, which selects the default-times path in onDataLoaded; save also
   * sends it as the Statement's text.
   */
  public String elementId;

  /**
   * Hands the car rental layout to the base activity, which inflates it.
   */
  public ReservationEditCarActivity() {
    super(Layouts.activityReservationEditCar);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept so onDataLoaded can later decide whether to restore from it or rebuild the form.
    savedState = savedInstanceState;

    elementId = getIntent().getStringExtra("element_id");

    // isEditing comes from the base activity and picks between the edit and add titles.
    setTitle(isEditing ? Strings.editCarRentalTitle : Strings.addCarRentalTitle);
    toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

    // Load PlacePickers.
    pickupPlacePicker = (PlacePickerFragment) getSupportFragmentManager().findFragmentById(ViewIds.pickupPlacePicker);
    returnPlacePicker = (PlacePickerFragment) getSupportFragmentManager().findFragmentById(ViewIds.returnPlacePicker);

    // Load the pickup phone field and switch controlling different return location.
    pickupPhoneField = (EditText) findViewById(ViewIds.pickupPhone);
    // Formats typed numbers as the user enters them; the return field gets the same watcher.
    pickupPhoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    differentReturnSwitch = (Switch) findViewById(ViewIds.differentReturnSwitch);
    // The listener receives this activity so it can act on the form when the switch changes.
    differentReturnSwitch.setOnCheckedChangeListener(new DifferentReturnCheckedListener(this));
    returnPhoneField = (EditText) findViewById(ViewIds.returnPhone);
    returnPhoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

    // Set up the toggleable sections of the form.
    pickupLocationContainer = findViewById(ViewIds.pickupLocationContainer);
    // Tapping the pickup or return location row runs a listener that is given this activity.
    pickupLocationContainer.setOnClickListener(new PickupLocationClickListener(this));
    pickupOptionsContainer = findViewById(ViewIds.pickupOptionsContainer);
    returnLocationContainer = findViewById(ViewIds.returnLocationContainer);
    returnLocationContainer.setOnClickListener(new ReturnLocationClickListener(this));
    returnOptionsContainer = findViewById(ViewIds.returnOptionsContainer);

    // Load date/time pickers.
    TextView pickupDateView = (TextView) findViewById(ViewIds.pickupDate);
    TextView pickupTimeView = (TextView) findViewById(ViewIds.pickupTime);
    TextView returnDateView = (TextView) findViewById(ViewIds.returnDate);
    TextView returnTimeView = (TextView) findViewById(ViewIds.returnTime);
    dateTimePicker =
        new DateTimeRangeFields(
            this,
            locale,
            pickupDateView,
            pickupTimeView,
            returnDateView,
            returnTimeView,
            Strings.pickupDateLabel,
            Strings.pickupTimeLabel,
            Strings.returnDateLabel,
            Strings.returnTimeLabel);
    // Registered after construction so the listener is in place before onDataLoaded calls
    // setValue.
    dateTimePicker.setListener(new DateRangeChangeListener(this));
    driverField = (EditText) findViewById(ViewIds.driver);
    confirmationNumberField = (EditText) findViewById(ViewIds.confirmationNumber);

    // Called last, once every view and picker field is bound, since onDataLoaded reads and writes
    // those fields.
    loadElement(getIntent().getStringExtra("trip_id"), elementId);
  }

  /**
   * Updates the views for renting a car at another location.
   *
   * @param flag whether to enable different return location fields.
   */
  public final void setReturnVisible(boolean flag) {
    // GONE rather than INVISIBLE, so hidden return fields take no layout space; the switch itself
    // is not toggled here.
    int i = flag ? View.VISIBLE : View.GONE;
    findViewById(ViewIds.returnPlacePicker).setVisibility(i);
    returnPhoneField.setVisibility(i);
  }

  public final void showLocationRows() {
    // Both pairs are swapped together, so the pickup and return rows change in step.
    ViewPaddingUtils.swapViews(pickupLocationContainer, pickupOptionsContainer);
    ViewPaddingUtils.swapViews(returnLocationContainer, returnOptionsContainer);
  }

  /**
   * Sets the pickup phone field from the given location.
   *
   * @param location the location that was selected, or null.
   */
  public final void setPickupPhone(LocationProto location) {
    // A null location clears the field rather than leaving the previous number.
    pickupPhoneField.setText(location == null ? null : location.getPhone());
  }

  /**
   * Sets the return phone field from the given location.
   *
   * @param location the location that was selected, or null.
   */
  public final void setReturnPhone(LocationProto location) {
    returnPhoneField.setText(location == null ? null : location.getPhone());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Before loading finishes, dateRange may still be null, so no keys are written. A bundle saved
    // this way has no saved times on restore and the form is rebuilt instead.
    if (!isLoaded) {
      return;
    }

    // These keys must match the ones onDataLoaded reads; "CPD" doubles as the marker that saved
    // times exist.
    outState.putLong("CPD", dateRange.start);
    outState.putString("CPT", pickupTimeZone);
    outState.putLong("CRD", dateRange.end);
    outState.putString("CRT", returnTimeZone);
    outState.putBoolean("HDE", hasSavedTimes);
    // Records whether the options rows are showing, so a restore can call showLocationRows again.
    outState.putBoolean("CD", pickupOptionsContainer.getVisibility() == View.VISIBLE);
  }

  @Override
  protected final void onDataLoaded() {
    super.onDataLoaded();

    // Saved state is used only when a bundle exists and holds the saved times. Otherwise the form is
    // filled from the element, or from defaults for a new reservation.
    if (savedState == null || !savedState.containsKey("CPD")) {
      if (elementId == null) {
        // If this is a new reservation then default to 16:00 local times in the UTC timezone.
        long currentTime = getDefaultStartTime();
        // The return is built by adding one day before applying the time, so it lands at 16:00 on
        // the day after the default start.
        dateRange =
            new TimeWindow(
                TimeUtils.withTime(currentTime, 16, 0, 0, 0),
                TimeUtils.withTime(
                    currentTime + TimeUnit.DAYS.toMillis(1L), 16, 0, 0, 0));
        pickupTimeZone = "UTC";
        returnTimeZone = "UTC";
        // A new rental starts with the return fields hidden and the switch left as it is.
        setReturnVisible(false);
      } else if (element == null
          || element.getHeader() == null
          || element.getHeader().details == null) {
        // Without a usable header the form cannot be filled, so it logs, shows an error and
        // finishes; the return skips the shared setup at the end.
        Logger.d(
            "Invalid car rental: ".concat(String.valueOf(elementId)));
        showError(Strings.errorLoadingCarRental);
        finish();
        return;
      } else {
        PayloadMessage carRental = element.getHeader();

        // Load pickup PlacePicker data.
        LocationProto pickup = carRental.details.pickupLocation;
        // A missing pickup location passes nulls to the picker, which clears its name, id and
        // place details; place details are passed only when present.
        boolean pickupIsSet = pickup != null;
        String pickupPlaceId = pickupIsSet ? pickup.getPlaceId() : null;
        String pickupDescription = LocationUtils.toDisplayString(pickup);
        String pickupPlaceName = pickupIsSet ? pickup.getName() : null;
        TimeRange placeDetails =
            pickupIsSet && pickup.hasPlaceDetails() ? pickup.getPlaceDetails() : null;
        pickupPlacePicker.updatePlace(
            pickupPlaceName,
            pickupDescription,
            pickup,
            pickupPlaceId,
            placeDetails);
        // Fills the pickup phone from the same location shown in the picker.
        setPickupPhone(pickup);

        // Load return PlacePicker data.
        LocationProto dropoff = carRental.details.returnLocation;
        boolean dropoffIsSet = dropoff != null;
        String dropoffPlaceId = dropoffIsSet ? dropoff.getPlaceId() : null;
        String dropoffDescription = LocationUtils.toDisplayString(dropoff);
        String dropoffPlaceName = dropoffIsSet ? dropoff.getName() : null;
        TimeRange dropoffPlaceDetails =
            dropoffIsSet && dropoff.hasPlaceDetails() ? dropoff.getPlaceDetails() : null;
        returnPlacePicker.updatePlace(
            dropoffPlaceName,
            dropoffDescription,
            dropoff,
            dropoffPlaceId,
            dropoffPlaceDetails);
        setReturnPhone(dropoff);

        // Load data into the rest of the form.
        setPickupPhone(carRental.details.pickupLocation);
        setReturnPhone(carRental.details.returnLocation);
        confirmationNumberField.setText(carRental.confirmationNumber);
        // The driver field is filled only when the rental car has a header value; otherwise it
        // stays empty.
        if (carRental.details.rentalCar != null && carRental.details.rentalCar.hasHeader()) {
          driverField.setText(carRental.details.rentalCar.getHeader().getValue());
        }

        // Load date times.
        dateRange =
            new TimeWindow(
                TimeUtils.toMillis(carRental.details.pickupTime),
                TimeUtils.toMillis(carRental.details.returnTime));
        // Zone ids are kept apart from the millis so buildReservationFromForm can write the times
        // back in the same zones.
        pickupTimeZone = TimeUtils.getTimeZoneId(carRental.details.pickupTime);
        returnTimeZone = TimeUtils.getTimeZoneId(carRental.details.returnTime);

        // The return section is hidden when there is no return location or when its name, address
        // lines and phone are all empty; any one of them being set shows the section and checks
        // the switch.
        if (carRental.details.returnLocation == null
            || (carRental.details.returnLocation.getName().isEmpty()
                && carRental.details.returnLocation.getAddressLinesCount() <= 0
                && carRental.details.returnLocation.getPhone().isEmpty())) {
          setReturnVisible(false);
        } else {
          setReturnVisible(true);
          differentReturnSwitch.setChecked(true);
          // Snaps the switch drawable to its checked state so it does not animate while the form
          // loads.
          differentReturnSwitch.jumpDrawablesToCurrentState();
        }

        // For a loaded rental the location rows are swapped at once; a new rental keeps its
        // initial rows.
        showLocationRows();
      }
    } else {
      // Restores the instants and zone ids written by onSaveInstanceState under the same keys.
      dateRange =
          new TimeWindow(
              Long.valueOf(savedState.getLong("CPD")),
              Long.valueOf(savedState.getLong("CRD")));
      pickupTimeZone = savedState.getString("CPT");
      returnTimeZone = savedState.getString("CRT");
      hasSavedTimes = savedState.getBoolean("HDE");

      if (savedState.getBoolean("CD")) {
        showLocationRows();
      }
      // Return visibility follows whatever the switch reports at this point.
      setReturnVisible(differentReturnSwitch.isChecked());
    }

    // Passes one hour in milliseconds, 3,600,000, to setOffset before the range is shown.
    dateRange.setOffset(Long.valueOf(TimeUnit.HOURS.toMillis(1L)));
    dateTimePicker.setValue(dateRange);
    // Both pickers share the getDestination result as their dataCache.
    pickupPlacePicker.dataCache = getDestination();
    // A location chosen in a picker is pushed into its phone field; a null location clears it.
    pickupPlacePicker.locationListener = this::setPickupPhone;
    returnPlacePicker.dataCache = getDestination();
    returnPlacePicker.locationListener = this::setReturnPhone;
  }

  @Override
  protected final boolean hasChanges() {
    // False before loading; afterwards any entry in the edit list counts as a change.
    return isLoaded && !getChangedFields(buildReservationFromForm()).isEmpty();
  }

  @Override
  protected final void save() {
    // Nothing is built before loading, since dateRange and the pickers are not filled yet.
    if (!isLoaded) {
      return;
    }

    PayloadMessage carRental = buildReservationFromForm();

    // Checks run in order: pickup name, then the pickup details row, then the dates, then canSave;
    // only the first failure is reported.
    if (TextUtils.isEmpty(getPickupLocationName(carRental))) {
      showError(Strings.errorMissingPickupLocation);
    } else if (pickupLocationContainer.getVisibility() == View.VISIBLE) {
      showError(Strings.errorPickupDetailsMissing);
    } else {
      Detail carPickup = getPickupDate(carRental);
      Detail carDropoff = getReturnDate(carRental);
      // Equal instants pass; only a pickup strictly later than the return is rejected, so pickup
      // 10:00 with return 10:00 is accepted.
      if (carPickup == null
          || carDropoff == null
          || carPickup.getMillis() > carDropoff.getMillis()) {
        showError(Strings.errorInvalidDates);
        return;
      }
      if (!canSave()) {
        return;
      }

      // The analytics event follows isEditing: edited for an existing rental, added for a new one.
      AnalyticsEvent analyticsEvent =
          isEditing
              ? AnalyticsEvent.RESERVATION_CAR_RENTAL_EDITED
              : AnalyticsEvent.RESERVATION_CAR_RENTAL_ADDED;
      // The Statement ends with kind 4, a filter holding the rental and its edit array, and the
      // element id as text, which is null for a new rental.
      Statement elementAddProto = new Statement();
      StatementFilter elementAddFilterProto = new StatementFilter();
      elementAddProto.kind = -1;
      elementAddProto.kind = 4;
      elementAddProto.filter = elementAddFilterProto;
      elementAddProto.getFilter().reservation = carRental;
      List<CarRentalEdit> edits = getChangedFields(carRental);
      elementAddProto
          .getFilter()
          .edits = (CarRentalEdit[]) edits.toArray(new CarRentalEdit[edits.size()]);
      elementAddProto.text = elementId;
      submitUpdate(
          elementAddProto,
          analyticsEvent);
    }
  }

  /**
   * Compares the form's rental with the loaded one field by field and returns one CarRentalEdit
   * per detected difference. With no original reservation every getter returns null, so each field
   * the user filled counts as changed.
   */
  private final List getChangedFields(PayloadMessage newCarRental) {
    PayloadMessage originalReservation = getOriginalReservation();
    List<CarRentalEdit> edits = new ArrayList<>();
    // For a new rental times are never compared; both time edits are added only when hasSavedTimes
    // is true.
    if ((originalReservation != null &&
            !TimeUtils.isSameInstant(
                getPickupDate(originalReservation), getPickupDate(newCarRental)))
        || (originalReservation == null
            && hasSavedTimes)) {
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_PICKUP_TIME);
    }
    if ((originalReservation != null &&
            !TimeUtils.isSameInstant(
                getReturnDate(originalReservation), getReturnDate(newCarRental)))
        || (originalReservation == null
            && hasSavedTimes)) {
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_RETURN_TIME);
    }
    // A changed pickup name adds both the location and provider edits. If the address, phone,
    // place id or details also differ, PICKUP_LOCATION appears twice in the list.
    if (!NullSafeStrings.equalsOrBothEmpty(
        getPickupLocationName(originalReservation), getPickupLocationName(newCarRental))) {
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_PICKUP_LOCATION);
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_PROVIDER);
    }
    if (!NullSafeStrings.equalsOrBothEmpty(
            LocationUtils.toDisplayString(getPickupLocation(originalReservation)),
            LocationUtils.toDisplayString(getPickupLocation(newCarRental)))
        || !NullSafeStrings.equalsOrBothEmpty(
            getPickupPhone(originalReservation), getPickupPhone(newCarRental))
        || !NullSafeStrings.equalsOrBothEmpty(
            getPickupProviderCode(originalReservation), getPickupProviderCode(newCarRental))
        || !ObjectUtils.equalsNullSafe(
            getPickupPlaceAddress(originalReservation), getPickupPlaceAddress(newCarRental))) {
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_PICKUP_LOCATION);
    }
    // The return checks mirror the pickup checks but add no provider edit, and RETURN_LOCATION can
    // likewise appear twice.
    if (!NullSafeStrings.equalsOrBothEmpty(
        getReturnLocationName(originalReservation), getReturnLocationName(newCarRental))) {
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_RETURN_LOCATION);
    }
    if (!NullSafeStrings.equalsOrBothEmpty(
            LocationUtils.toDisplayString(getReturnLocation(originalReservation)),
            LocationUtils.toDisplayString(getReturnLocation(newCarRental)))
        || !NullSafeStrings.equalsOrBothEmpty(
            getReturnPhone(originalReservation), getReturnPhone(newCarRental))
        || !NullSafeStrings.equalsOrBothEmpty(
            getReturnProviderCode(originalReservation), getReturnProviderCode(newCarRental))
        || !ObjectUtils.equalsNullSafe(
            getReturnPlaceAddress(originalReservation), getReturnPlaceAddress(newCarRental))) {
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_RETURN_LOCATION);
    }
    if (!NullSafeStrings.equalsOrBothEmpty(
        getConfirmationNumber(originalReservation), getConfirmationNumber(newCarRental))) {
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_CONFIRMATION_NUMBER);
    }
    // getCarType reads the rental car header value, which buildReservationFromForm fills from
    // driverField.
    if (!NullSafeStrings.equalsOrBothEmpty(
        getCarType(originalReservation), getCarType(newCarRental))) {
      edits.add(CarRentalEdit.CAR_RENTAL_EDIT_RENTAL_CAR);
    }
    return edits;
  }

  /**
   * Reads every form field into a RouteRequest and returns a new PayloadMessage. Empty inputs
   * leave their parts unset, so a later comparison sees null for them.
   */
  private final PayloadMessage buildReservationFromForm() {
    // Parse values from the input fields.
    String pickupTitle = pickupPlacePicker.getPlaceName();
    String pickupLocation = pickupPlacePicker.getDescription();
    String pickupPhone = pickupPhoneField.getText().toString().trim();
    String returnTitle = returnPlacePicker.getPlaceName();
    String returnLocation = returnPlacePicker.getDescription();
    String returnPhone = returnPhoneField.getText().toString().trim();
    String driverName = driverField.getText().toString().trim();
    String confirmation = confirmationNumberField.getText().toString().trim();

    RouteRequest routeRequestBuilder = new RouteRequest();

    if (!TextUtils.isEmpty(pickupTitle)) {
      routeRequestBuilder.getOrigin().setName(pickupTitle);
    }
    // When the typed address equals the original location's display string, the original's address
    // lines are copied; otherwise the text becomes a single line. So an untouched address keeps
    // its original line breakdown.
    if (!TextUtils.isEmpty(pickupLocation)) {
      LocationProto pickupLocationProto = getPickupLocation(getOriginalReservation());
      if (pickupLocationProto != null
          && pickupLocation.equals(LocationUtils.toDisplayString(pickupLocationProto))) {
        routeRequestBuilder.addOriginPoints(pickupLocationProto.getAddressLines());
      } else {
        routeRequestBuilder.addOriginPoints(
            Collections.singletonList(pickupLocation));
      }
    }
    // Prefers the point of the location currently held by the picker. It falls back to the
    // original reservation's pickup location only when the picker holds none.
    GeoPoint pickupPoint = null;
    if (getPickupPoint() != null) {
      pickupPoint = getPickupPoint();
    } else {
      LocationProto pickupLocationProto = getPickupLocation(getOriginalReservation());
      if (pickupLocationProto != null) {
        pickupPoint = pickupLocationProto.getLocation();
      }
    }
    if (pickupPoint != null) {
      // The two coordinate values are copied into a fresh GeoPoint builder rather than reusing the
      // picker's object.
      int latitudeE7 = pickupPoint.getWidth();
      int longitudeE7 = pickupPoint.getHeight();
      routeRequestBuilder
          .getOrigin()
          .setLocation(GeoPoint.newBuilder().setWidth(latitudeE7).setHeight(longitudeE7));
    }
    // An empty phone leaves the origin phone unset instead of storing an empty string.
    if (!TextUtils.isEmpty(pickupPhone)) {
      routeRequestBuilder.getOrigin().setPhone(pickupPhone);
    }
    // Copy the place details unless the user changed the pickup phone.
    LocationProto pickupListItem = pickupPlacePicker.location;
    // True when the picker holds no location or when the trimmed phone equals that location's
    // phone; then the picker's place details are copied or cleared. Otherwise the origin's place
    // details are left as they are.
    if (!(pickupListItem != null && !pickupPhone.equals(pickupListItem.getPhone()))) {
      TimeRange pickupPlaceDetails = pickupPlacePicker.placeDetails;
      if (pickupPlaceDetails == null) {
        routeRequestBuilder.getOrigin().clearPlaceDetails();
      } else {
        routeRequestBuilder.getOrigin().setPlaceDetails(pickupPlaceDetails);
      }
    }
    // The tag is always written: set when the picker has one, cleared when it has none.
    String pickupTag = pickupPlacePicker.locationTag;
    if (pickupTag == null) {
      routeRequestBuilder.getOrigin().clearLocationTag();
    } else {
      routeRequestBuilder.getOrigin().setLocationTag(pickupTag);
    }

    // With the switch off, no return name, address, point, phone or place details are written.
    if (differentReturnSwitch.isChecked()) {
      if (!TextUtils.isEmpty(returnTitle)) {
        routeRequestBuilder.getDestination().setName(returnTitle);
      }
      if (!TextUtils.isEmpty(returnLocation)) {
        LocationProto returnLocationProto = getReturnLocation(getOriginalReservation());
        if (returnLocationProto != null
            && returnLocation.equals(LocationUtils.toDisplayString(returnLocationProto))) {
          routeRequestBuilder.addDestinationPoints(returnLocationProto.getAddressLines());
        } else {
          routeRequestBuilder.addDestinationPoints(Collections.singletonList(returnLocation));
        }
      }
      GeoPoint returnPoint = null;
      if (getReturnPoint() != null) {
        returnPoint = getReturnPoint();
      } else {
        LocationProto returnLocationProto = getReturnLocation(getOriginalReservation());
        if (returnLocationProto != null) {
          returnPoint = returnLocationProto.getLocation();
        }
      }
      if (returnPoint != null) {
        int latitudeE7 = returnPoint.getWidth();
        int longitudeE7 = returnPoint.getHeight();
        routeRequestBuilder
            .getDestination()
            .setLocation(GeoPoint.newBuilder().setWidth(latitudeE7).setHeight(longitudeE7));
      }
      if (!TextUtils.isEmpty(returnPhone)) {
        routeRequestBuilder.getDestination().setPhone(returnPhone);
      }
      // Copy the place details unless the user changed the return phone.
      LocationProto returnListItem = returnPlacePicker.location;
      // Equivalent to the pickup test: true when the picker holds no location or the trimmed
      // return phone equals that location's phone.
      if ((!(returnListItem == null || returnPhone.equals(returnListItem.getPhone()))) == false) {
        TimeRange returnPlaceDetails = returnPlacePicker.placeDetails;
        if (returnPlaceDetails == null) {
          routeRequestBuilder.getDestination().clearPlaceDetails();
        } else {
          routeRequestBuilder.getDestination().setPlaceDetails(returnPlaceDetails);
        }
      }
    }
    // This runs whether or not the switch is checked, so the return tag is always applied to the
    // destination.
    String returnTag = returnPlacePicker.locationTag;
    if (returnTag == null) {
      routeRequestBuilder.getDestination().clearLocationTag();
    } else {
      routeRequestBuilder.getDestination().setLocationTag(returnTag);
    }

    // The name builder is created once, lazily; if it already exists, only its value is replaced.
    if (!TextUtils.isEmpty(driverName)) {
      if (routeRequestBuilder.rentalCarNameBuilder == null) {
        if (routeRequestBuilder.rentalCarBuilder == null) {
          routeRequestBuilder.rentalCarBuilder = Header.newBuilder();
        }
        HeaderBuilder rentalCarBuilder = routeRequestBuilder.rentalCarBuilder;
        routeRequestBuilder.rentalCarNameBuilder = Value.newBuilder();
      }
      routeRequestBuilder.rentalCarNameBuilder.setValue(driverName);
    }

    // The shown wall-clock times are stored in their pickup and return time zones.
    routeRequestBuilder.details.pickupTime =
        LocalTimeFactory.of(
            TimeUtils.convertToZone(dateRange.start, TimeZone.getTimeZone(pickupTimeZone)),
            pickupTimeZone);
    // Example: a return shown in a non-UTC zone keeps that zone id next to the converted
    // wall-clock time.
    routeRequestBuilder.details.returnTime =
        LocalTimeFactory.of(
            TimeUtils.convertToZone(dateRange.end, TimeZone.getTimeZone(returnTimeZone)),
            returnTimeZone);

    PayloadHolder reservation = new PayloadHolder();
    // The rental car is set only when a driver name was entered, since the name builder exists
    // only then.
    if (routeRequestBuilder.rentalCarNameBuilder != null) {
      routeRequestBuilder.details.rentalCar =
          (Header)
              routeRequestBuilder
                  .rentalCarBuilder
                  .setHeader(routeRequestBuilder.rentalCarNameBuilder)
                  .build();
    }
    // The origin and destination are built only if their builders were created while reading the
    // form.
    if (routeRequestBuilder.originBuilder != null) {
      routeRequestBuilder.details.pickupLocation =
          (LocationProto) routeRequestBuilder.originBuilder.build();
    }
    if (routeRequestBuilder.destinationBuilder != null) {
      routeRequestBuilder.details.returnLocation =
          (LocationProto) routeRequestBuilder.destinationBuilder.build();
    }
    CarRentalInfo newCarRental = routeRequestBuilder.details;
    reservation.payload.details = newCarRental;
    // The pickup place name also serves as the reservation title. With no pickup name, the label
    // is left unset.
    if (!TextUtils.isEmpty(pickupTitle)) {
      reservation.payload.label = (Value) Value.newBuilder().setValue(pickupTitle).build();
    }
    // An empty confirmation number leaves the field unset.
    if (!TextUtils.isEmpty(confirmation)) {
      reservation.payload.confirmationNumber = confirmation;
    }

    return reservation.payload;
  }

  /**
   * Returns null when no element has loaded or it has no header; every caller passes the result to
   * getters that accept null.
   */
  private final PayloadMessage getOriginalReservation() {
    if (element == null || element.getHeader() == null) {
      return null;
    }
    return element.getHeader();
  }

  /**
   * Reads the location the pickup picker currently holds; null when nothing is selected there.
   */
  private final GeoPoint getPickupPoint() {
    LocationProto pickupListItem = pickupPlacePicker.location;
    return pickupListItem != null ? pickupListItem.getLocation() : null;
  }

  private final GeoPoint getReturnPoint() {
    LocationProto returnListItem = returnPlacePicker.location;
    return returnListItem != null ? returnListItem.getLocation() : null;
  }

  /**
   * These getters walk the rental, its details and the location, returning null at the first
   * missing link, so getChangedFields can compare a new rental with a missing original.
   */
  private static String getConfirmationNumber(PayloadMessage carRental) {
    return carRental != null ? carRental.confirmationNumber : null;
  }

  /**
   * Null unless the rental car exists and has a header.
   */
  private static String getCarType(PayloadMessage carRental) {
    return carRental != null
            && carRental.details != null
            && carRental.details.rentalCar != null
            && carRental.details.rentalCar.hasHeader()
        ? carRental.details.rentalCar.getHeader().getValue()
        : null;
  }

  private static Detail getPickupDate(PayloadMessage carRental) {
    return carRental != null && carRental.details != null ? carRental.details.pickupTime : null;
  }

  private static Detail getReturnDate(PayloadMessage carRental) {
    return carRental != null && carRental.details != null ? carRental.details.returnTime : null;
  }

  private static LocationProto getPickupLocation(PayloadMessage carRental) {
    return carRental != null && carRental.details != null
        ? carRental.details.pickupLocation
        : null;
  }

  private static String getPickupLocationName(PayloadMessage carRental) {
    LocationProto pickupLocation = getPickupLocation(carRental);
    return pickupLocation != null ? pickupLocation.getName() : null;
  }

  private static String getPickupPhone(PayloadMessage carRental) {
    LocationProto pickupLocation = getPickupLocation(carRental);
    return pickupLocation != null ? pickupLocation.getPhone() : null;
  }

  private static String getPickupProviderCode(PayloadMessage carRental) {
    LocationProto pickupLocation = getPickupLocation(carRental);
    return pickupLocation != null ? pickupLocation.getPlaceId() : null;
  }

  /**
   * Null when the location has no place details, so two locations without them compare as equal.
   */
  private static TimeRange getPickupPlaceAddress(PayloadMessage carRental) {
    LocationProto pickupLocation = getPickupLocation(carRental);
    return pickupLocation != null && pickupLocation.hasPlaceDetails()
        ? pickupLocation.getPlaceDetails()
        : null;
  }

  private static LocationProto getReturnLocation(PayloadMessage carRental) {
    return carRental != null && carRental.details != null
        ? carRental.details.returnLocation
        : null;
  }

  private static String getReturnLocationName(PayloadMessage carRental) {
    LocationProto returnLocation = getReturnLocation(carRental);
    return returnLocation != null ? returnLocation.getName() : null;
  }

  private static String getReturnPhone(PayloadMessage carRental) {
    LocationProto returnLocation = getReturnLocation(carRental);
    return returnLocation != null ? returnLocation.getPhone() : null;
  }

  private static String getReturnProviderCode(PayloadMessage carRental) {
    LocationProto returnLocation = getReturnLocation(carRental);
    return returnLocation != null ? returnLocation.getPlaceId() : null;
  }

  private static TimeRange getReturnPlaceAddress(PayloadMessage carRental) {
    LocationProto returnLocation = getReturnLocation(carRental);
    return returnLocation != null && returnLocation.hasPlaceDetails()
        ? returnLocation.getPlaceDetails()
        : null;
  }
}
