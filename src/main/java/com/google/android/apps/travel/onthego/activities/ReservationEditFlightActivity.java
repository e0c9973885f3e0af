/*
 * Runs the screen for adding or editing one flight reservation inside a loaded trip element.
 * onCreate wires up views and listeners, then starts loading. onDataLoaded fills the form from a
 * saved-instance bundle, from default times for a new flight, or from the stored reservation, and
 * then attaches a listener to the shared TimeWindow, whose start is the departure time and whose
 * end is the arrival time. Airport and carrier pickers report back through onActivityResult, where
 * the handled results re-run searchFlights. save checks the form, builds a reservation with
 * zone-local times, and submits it with the edit kinds that collectChanges finds by comparing
 * against the stored reservation.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ReservationEditActivity;
import unnamed.DepartureAirportClickListener;
import unnamed.ArrivalAirportClickListener;
import unnamed.DateChangeListener;
import unnamed.DepartureTimeListener;
import unnamed.TimePickedListener;
import unnamed.CarrierClickListener;
import unnamed.NoteEditorCallback;
import unnamed.FlightNumberFocusListener;
import unnamed.TimeWindowListener;
import unnamed.FlightMatchConsumer;
import unnamed.LifecycleAsyncTask;
import unnamed.Logger;
import unnamed.TimeWindow;
import unnamed.LocalTimeFactory;
import unnamed.ConfigHolder;
import unnamed.ItemBuilder;
import unnamed.FlightSearchTask;
import unnamed.FlightSearchParams;
import unnamed.ObjectUtils;
import unnamed.NullSafeStrings;
import unnamed.TimeUtils;
import unnamed.DateTimeFields;
import unnamed.TimePickerField;
import unnamed.EditTextChangeListener;
import unnamed.Option;
import unnamed.FlightEdit;
import unnamed.AnalyticsEvent;
import unnamed.Info;
import unnamed.Detail;
import unnamed.OptionBuilder;
import unnamed.KeyValue;
import unnamed.KeyValueBuilder;
import unnamed.TimeInfo;
import unnamed.ProtoLocation;
import unnamed.ProtoClassDef;
import unnamed.ContextNode;
import unnamed.SessionRequest;
import javax.inject.Provider;
import unnamed.RuleSet;
import unnamed.Statement;

public class ReservationEditFlightActivity extends ReservationEditActivity {
   /**
    * Null when a new flight is being added, which sends onDataLoaded to its default-times branch;
    * for an existing flight it is also sent as the statement text on save.
    */
   public String elementId;
   /**
    * Picks which reservation inside the loaded element is edited; null makes findReservation take
    * the first instance.
    */
   public String elementReservationId;
   /**
    * Selected departure airport: its title holds the airport code, its description the city, and
    * its options may carry a time zone id. Null means none is chosen, and save refuses that.
    */
   public Option departureAirport;
   public TextView timeOffsetView;
   /**
    * The *Edited flags and timeOffsetChanged record what the user touched; collectChanges reads
    * them to decide which date edits to report, and they survive recreation through the saved
    * bundle.
    */
   public boolean departureDateEdited;
   public boolean arrivalTimeEdited;
   public boolean departureAirportEdited;
   public boolean arrivalAirportEdited;
   public boolean flightNumberEdited;
   public boolean carrierEdited;
   public boolean timeOffsetChanged;
   public boolean departureTimeEdited;
   public Locale locale;
   public Provider searchTaskProvider;
   public FlightSearchTask searchTask;
   public View flightPickerView;
   public View flightDetailsView;
   public View dateSummaryView;
   /**
    * Shared departure/arrival time pair; it is null until onDataLoaded builds it, so methods that
    * read it must not run before loading finishes.
    */
   public TimeWindow timeWindow;
   public EditText noteField;
   public KeyValue carrier;
   public TextView carrierView;
   public EditText flightNumberField;
   public DateTimeFields dateTimeFields;
   public TimePickerField timePickerField;
   public TextView departureAirportView;
   public TextView arrivalAirportView;
   public Option arrivalAirport;
   /**
    * Kept from onCreate because restoring is deferred until onDataLoaded, when the element and
    * views are ready.
    */
   public Bundle savedState;
   public boolean restored;
   /**
    * Only written to and read back from the saved bundle here.
    */
   public boolean extraHidden;


   /**
    * Hands the flight-edit layout to the base activity, which inflates it before onCreate looks up
    * the views below.
    */
   public ReservationEditFlightActivity() {
      super(Layouts.RESERVATION_EDIT_FLIGHT);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.savedState = savedInstanceState;
      // Both ids come from the launching intent; a missing extra leaves the field null.
      this.elementId = this.getIntent().getStringExtra("element_id");
      this.elementReservationId = this.getIntent().getStringExtra("element_reservation_id");
      this.setTitle(this.isEditing?Strings.TITLE_EDIT_FLIGHT:Strings.TITLE_ADD_FLIGHT);
      this.toolbar.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
      this.departureAirportView = (TextView)this.findViewById(ViewIds.DEPARTURE_AIRPORT_VIEW);
      this.findViewById(ViewIds.DEPARTURE_AIRPORT_CONTAINER).setOnClickListener(new DepartureAirportClickListener(this));
      this.arrivalAirportView = (TextView)this.findViewById(ViewIds.ARRIVAL_AIRPORT_VIEW);
      this.findViewById(ViewIds.ARRIVAL_AIRPORT_CONTAINER).setOnClickListener(new ArrivalAirportClickListener(this));
      this.flightPickerView = this.findViewById(ViewIds.FLIGHT_PICKER);
      this.dateSummaryView = this.findViewById(ViewIds.DATE_SUMMARY);
      this.flightDetailsView = this.findViewById(ViewIds.FLIGHT_DETAILS);
      // The date and time fields drive the departure (window start), while timePickerField below
      // drives the arrival (window end).
      this.dateTimeFields = new DateTimeFields(this, this.locale, this.findViewById(ViewIds.DATE_FIELD), (TextView)this.findViewById(ViewIds.DATE_TEXT), this.findViewById(ViewIds.TIME_FIELD), (TextView)this.findViewById(ViewIds.TIME_TEXT), Strings.DATE_DESCRIPTION, Strings.TIME_DESCRIPTION);
      this.dateTimeFields.dateListener = new DateChangeListener(this);
      this.dateTimeFields.timeListener = new DepartureTimeListener(this);
      this.timePickerField = new TimePickerField(this, this.findViewById(ViewIds.TIME_PICKER_FIELD), (TextView)this.findViewById(ViewIds.TIME_PICKER_TEXT), Strings.TIME_PICKER_DESCRIPTION);
      this.timePickerField.setListener(new TimePickedListener(this));
      this.timeOffsetView = (TextView)this.findViewById(ViewIds.OFFSET_TEXT);
      this.carrierView = (TextView)this.findViewById(ViewIds.CARRIER_TEXT);
      this.findViewById(ViewIds.CARRIER_CONTAINER).setOnClickListener(new CarrierClickListener(this));
      this.noteField = (EditText)this.findViewById(ViewIds.NOTE_FIELD);
      this.flightNumberField = (EditText)this.findViewById(ViewIds.FLIGHT_NUMBER_FIELD);
      // The flight-number field's editor-action listener forwards to NoteEditorCallback, and the
      // same listener instance is handed to the focus listener.
      EditTextChangeListener editorListener = new EditTextChangeListener();
      this.flightNumberField.setOnEditorActionListener(editorListener);
      NoteEditorCallback editorCallback = new NoteEditorCallback(this);
      editorListener.callback = editorCallback;
      this.flightNumberField.setOnFocusChangeListener(new FlightNumberFocusListener(this, editorListener));
      // Runs last so that every view and listener above exists before loading completes and
      // onDataLoaded fills them in.
      this.loadElement(this.getIntent().getStringExtra("trip_id"), this.elementId);
   }

   /**
    * Re-anchors the arrival time against the departure in their own zones, stores it as the window
    * end if it moved, and shows the day difference as a superscript badge.
    */
   public final void updateTimeOffset(long arrivalTime) {
      ProtoClassDef reservation = findReservation(this.element, this.elementReservationId);
      // Each zone comes from the picked airport first, otherwise from the stored reservation's
      // matching time detail, as resolveTimeZoneId decides.
      TimeZone departureZone = TimeZone.getTimeZone(resolveTimeZoneId(this.departureAirport, getDepartureDetail(reservation)));
      TimeZone arrivalZone = TimeZone.getTimeZone(resolveTimeZoneId(this.arrivalAirport, getArrivalDetail(reservation)));
      long localDeparture = TimeUtils.convertToZone(this.timeWindow.start.longValue(), departureZone);
      long localArrival = TimeUtils.convertToZone(arrivalTime, arrivalZone);
      long correctedArrival = TimeUtils.startOfDayAfter(localDeparture, localArrival);
      // The shift TimeUtils.startOfDayAfter applied in zone-local terms is carried over to the
      // absolute arrival; for example, if correctedArrival is 86,400,000 ms past localArrival, the
      // arrival moves one day later.
      arrivalTime += correctedArrival - localArrival;
      // The end is written, and timeOffsetChanged set, only on a real change, so an unchanged
      // arrival does not get reported as an arrival-date edit.
      if(arrivalTime != this.timeWindow.end.longValue()) {
         this.timeOffsetChanged = true;
         this.timeWindow.setEnd(arrivalTime);
      }

      // Number of days the arrival lies after (or before) the departure, shown as a superscript.
      long dayOffset = TimeUtils.daysBetweenZones(localDeparture, departureZone, correctedArrival, arrivalZone);
      // A zero offset hides the badge entirely (View.GONE).
      if(dayOffset == 0L) {
         this.timeOffsetView.setVisibility(8);
      } else {
         String offsetText;
         // Long.toString already includes the minus sign, so -1 shows as "-1"; positive values get
         // an explicit plus, so 1 shows as "+1".
         if(dayOffset < 0L) {
            offsetText = Long.toString(dayOffset);
         } else {
            StringBuilder builder = new StringBuilder(21);
            builder.append("+");
            builder.append(dayOffset);
            offsetText = builder.toString();
         }

         this.timeOffsetView.setVisibility(0);
         this.timeOffsetView.setText(Html.fromHtml(String.format("<sup>%s</sup>", new Object[]{offsetText})));
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if(this.isLoaded) {
         // Carrier name and code are each stored as null when no carrier is set, and setCarrier
         // turns two empty values back into no carrier.
         KeyValue currentCarrier = this.carrier;
         String value;
         if(currentCarrier != null) {
            value = currentCarrier.getVal();
         } else {
            value = null;
         }

         outState.putString("FAN", value);
         currentCarrier = this.carrier;
         if(currentCarrier != null) {
            value = currentCarrier.getKey();
         } else {
            value = null;
         }

         outState.putString("FAC", value);
         outState.putBoolean("FAE", this.carrierEdited);
         outState.putBoolean("FNE", this.flightNumberEdited);
         // An airport's keys are written only when one is picked, and its zone key only when it
         // carries options; on restore, a missing code key leaves that airport unset.
         Option airport = this.departureAirport;
         if(airport != null) {
            outState.putString("FDAY", airport.getDescription());
            outState.putString("FDAC", this.departureAirport.getTitle());
            if(this.departureAirport.hasOptions()) {
               outState.putString("FDAT", this.departureAirport.getOptions().getTimeZoneId());
            }
         }

         outState.putBoolean("FDAE", this.departureAirportEdited);
         airport = this.arrivalAirport;
         if(airport != null) {
            outState.putString("FAAY", airport.getDescription());
            outState.putString("FAAC", this.arrivalAirport.getTitle());
            if(this.arrivalAirport.hasOptions()) {
               outState.putString("FAAT", this.arrivalAirport.getOptions().getTimeZoneId());
            }
         }

         outState.putBoolean("FAAE", this.arrivalAirportEdited);
         long time;
         // Times fall back to 0 when no window exists yet.
         if(this.timeWindow != null) {
            time = this.timeWindow.start.longValue();
         } else {
            time = 0L;
         }

         outState.putLong("FDD", time);
         outState.putBoolean("FDDE", this.departureDateEdited);
         outState.putBoolean("FDTE", this.departureTimeEdited);
         if(this.timeWindow != null) {
            time = this.timeWindow.end.longValue();
         } else {
            time = 0L;
         }

         outState.putLong("FAD", time);
         outState.putBoolean("FATE", this.arrivalTimeEdited);
         outState.putBoolean("FATC", this.timeOffsetChanged);
         boolean flag;
         // The first flag records whether the details panel is visible; the second records whether
         // the date summary is gone. Both re-apply the matching show method on restore.
         if(this.flightDetailsView.getVisibility() == 0) {
            flag = true;
         } else {
            flag = false;
         }

         outState.putBoolean("FHD", flag);
         if(this.dateSummaryView.getVisibility() == 8) {
            flag = true;
         } else {
            flag = false;
         }

         outState.putBoolean("FHT", flag);
         outState.putBoolean("FHA", this.extraHidden);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if(requestCode != 1) {
         if(requestCode == 2) {
            if(resultCode == -2) {
               // The picked airport, with its code, city and zone, replaces the old one, and a new
               // flight search starts with it.
               this.setDepartureAirport(data.getStringExtra("airport_code"), data.getStringExtra("airport_city"), data.getStringExtra("airport_tz"));
               this.departureAirportEdited = true;
               this.searchFlights();
            } else if(resultCode == -3) {
               // This result clears the airport and blanks its label.
               this.departureAirport = null;
               showAirport(this.departureAirport, this.departureAirportView);
               this.departureAirportEdited = true;
               this.searchFlights();
            }

            // Runs for every result of this request, since a new departure zone can change the day
            // offset.
            this.refreshTimeOffset();
         } else if(requestCode == 3) {
            if(resultCode == -2) {
               this.setArrivalAirport(data.getStringExtra("airport_code"), data.getStringExtra("airport_city"), data.getStringExtra("airport_tz"));
               this.arrivalAirportEdited = true;
               this.searchFlights();
            } else if(resultCode == -3) {
               this.arrivalAirport = null;
               showAirport(this.arrivalAirport, this.arrivalAirportView);
               this.arrivalAirportEdited = true;
               this.searchFlights();
            }

            this.refreshTimeOffset();
         } else {
            Logger.d("Unknown request code");
         }
      } else if(resultCode == -2) {
         this.setCarrier(data.getStringExtra("flight_carrier_name"), data.getStringExtra("flight_carrier_code"));
         this.carrierEdited = true;
         this.searchFlights();
      } else if(resultCode == -3) {
         // This result keeps only the carrier name and drops the code, so the display shows just
         // the name.
         this.setCarrier(data.getStringExtra("flight_carrier_name"), (String)null);
         this.carrierEdited = true;
         this.searchFlights();
      }

   }

   @Override
   protected final void onDataLoaded() {
      super.onDataLoaded();
      // Restore only when the bundle holds the departure-time key; onSaveInstanceState writes that
      // key on every save made after loading.
      if(this.savedState != null && this.isLoaded && this.savedState.containsKey("FDD")) {
         this.setCarrier(this.savedState.getString("FAN"), this.savedState.getString("FAC"));
         this.carrierEdited = this.savedState.getBoolean("FAE");
         this.flightNumberEdited = this.savedState.getBoolean("FNE");
         if(this.savedState.containsKey("FDAC")) {
            this.setDepartureAirport(this.savedState.getString("FDAC"), this.savedState.getString("FDAY"), this.savedState.getString("FDAT"));
         }

         this.departureAirportEdited = this.savedState.getBoolean("FDAE");
         if(this.savedState.containsKey("FAAC")) {
            this.setArrivalAirport(this.savedState.getString("FAAC"), this.savedState.getString("FAAY"), this.savedState.getString("FAAT"));
         }

         this.arrivalAirportEdited = this.savedState.getBoolean("FAAE");
         // The saved times are rebuilt into a new window; when no window existed at save time,
         // both come back as 0.
         this.timeWindow = new TimeWindow(Long.valueOf(this.savedState.getLong("FDD")), Long.valueOf(this.savedState.getLong("FAD")));
         this.departureDateEdited = this.savedState.getBoolean("FDDE");
         this.departureTimeEdited = this.savedState.getBoolean("FDTE");
         this.arrivalTimeEdited = this.savedState.getBoolean("FATE");
         this.timeOffsetChanged = this.savedState.getBoolean("FATC");
         if(this.savedState.getBoolean("FHD")) {
            this.showFlightDetails();
         }

         if(this.savedState.getBoolean("FHT")) {
            this.showDateViews();
         }

         this.extraHidden = this.savedState.getBoolean("FHA");
      } else if(this.elementId == null) {
         // A new flight defaults to 16:00 to 18:00 on the default start day, built with
         // TimeUtils.withTime.
         long defaultTime = this.getDefaultStartTime();
         this.timeWindow = new TimeWindow(Long.valueOf(TimeUtils.withTime(defaultTime, 16, 0, 0, 0)), Long.valueOf(TimeUtils.withTime(defaultTime, 18, 0, 0, 0)));
      } else {
         // An existing flight must have both airports, flight data, and departure and arrival
         // times; if any is missing, the screen logs the id, shows an error and closes.
         ProtoClassDef reservation = findReservation(this.element, this.elementReservationId);
         boolean valid;
         if(reservation != null && reservation.location != null && reservation.location.departureAirport != null && reservation.location.arrivalAirport != null && reservation.location.flight != null && reservation.location.times != null && reservation.location.times.hasDeparture() && reservation.location.times.hasArrival()) {
            valid = true;
         } else {
            valid = false;
         }

         if(!valid) {
            String message = String.valueOf(this.elementId);
            if(message.length() != 0) {
               message = "Invalid flight: ".concat(message);
            } else {
               message = new String("Invalid flight: ");
            }

            Logger.d(message);
            this.showError(Strings.INVALID_FLIGHT);
            this.finish();
            // Returning here skips the window setup below, which would otherwise run with no
            // window built.
            return;
         }

         if(reservation.stringNames != null && reservation.stringNames.length > 0) {
            // The first stored name fills the note field, and getConfirmationNumber reads the same
            // slot back when comparing.
            this.noteField.setText(reservation.stringNames[0]);
         }

         // Airports are rebuilt without a zone id, so their zones come from the reservation's time
         // details whenever the airport gives an empty id.
         this.setDepartureAirport(reservation.location.departureAirport.getTitle(), reservation.location.departureAirport.getDescription(), (String)null);
         this.setArrivalAirport(reservation.location.arrivalAirport.getTitle(), reservation.location.arrivalAirport.getDescription(), (String)null);
         if(reservation.location.flight.carrier != null) {
            this.setCarrier(reservation.location.flight.carrier.getVal(), reservation.location.flight.carrier.getKey());
         }

         // A stored number of 0 leaves the field empty instead of showing "0".
         if(reservation.location.flight.number != 0) {
            this.flightNumberField.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(reservation.location.flight.number)}));
         }

         Detail departure = reservation.location.times.getDeparture();
         Detail arrival = reservation.location.times.getArrival();
         // Both times are converted from their stored details to milliseconds, and the form opens
         // straight in its finished state with details and date views shown.
         this.timeWindow = new TimeWindow(Long.valueOf(TimeUtils.toMillis(departure)), Long.valueOf(TimeUtils.toMillis(arrival)));
         this.showFlightDetails();
         this.showDateViews();
      }

      // The listener is attached only after the window is final, because each branch above
      // replaces the window object.
      this.timeWindow.setOffset(null);
      this.timeWindow.listener = new TimeWindowListener(this);
      this.refreshDateViews();
      this.refreshTimeOffset();
   }

   /**
    * Pushes the window start into the departure date/time fields and the window end into the
    * arrival time picker.
    */
   public final void refreshDateViews() {
      this.dateTimeFields.setTime(this.timeWindow.start);
      this.timePickerField.setTime(this.timeWindow.end.longValue());
   }

   /**
    * Hides the flight picker and shows the details panel; save treats a visible picker as an
    * unfinished date.
    */
   public final void showFlightDetails() {
      this.flightPickerView.setVisibility(8);
      this.flightDetailsView.setVisibility(0);
   }

   /**
    * Hides the date summary and shows the detailed date and arrival-time views; save treats a
    * visible summary as an unfinished time.
    */
   public final void showDateViews() {
      this.dateSummaryView.setVisibility(8);
      this.findViewById(ViewIds.DATE_SUMMARY_TEXT).setVisibility(0);
      this.findViewById(ViewIds.TIME_PICKER_FIELD).setVisibility(0);
   }

   /**
    * Starts a flight lookup from the current form, detaching any task still running so that only
    * the newest search reports back.
    */
   public final void searchFlights() {
      LifecycleAsyncTask task = this.searchTask;
      if(task != null) {
         task.clearReferences();
      }

      SessionRequest request = new SessionRequest();
      // The departure date always goes in; the carrier code, airport codes and flight number are
      // added only when present.
      request.payload = TimeUtils.toDateTime(this.timeWindow.start.longValue());
      if(this.carrier != null) {
         request.tag = this.carrier.getKey();
      }

      if(this.departureAirport != null) {
         request.label = this.departureAirport.getTitle();
      }

      if(this.arrivalAirport != null) {
         request.note = this.arrivalAirport.getTitle();
      }

      try {
         // A blank or non-numeric flight number leaves the count unset and only logs.
         request.count = Integer.parseInt(this.flightNumberField.getText().toString().trim());
      } catch (NumberFormatException e) {
         Logger.d("Invalid flight number.");
      }

      // A fresh task is taken from the provider for each search; FlightMatchConsumer receives its
      // matches, and it runs on the shared thread-pool executor so searches do not wait behind
      // other tasks.
      task = ((FlightSearchTask)this.searchTaskProvider.get()).attachActivity(this);
      task.callback = new FlightMatchConsumer(this);
      this.searchTask = (FlightSearchTask)task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new FlightSearchParams[]{new FlightSearchParams(this.accountId, request)});
   }

   @Override
   protected final boolean hasChanges() {
      boolean changed;
      if(this.isLoaded && !this.collectChanges(this.buildReservation()).isEmpty()) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   protected final void save() {
      if(this.isLoaded) {
         if(this.departureAirport == null || this.departureAirport.getTitle().isEmpty()) {
            this.showError(Strings.MISSING_DEPARTURE_AIRPORT);
         } else if(this.arrivalAirport != null && !this.arrivalAirport.getTitle().isEmpty()) {
            if(this.flightPickerView.getVisibility() == 0) {
               this.showError(Strings.UNFINISHED_DATE);
            } else if(this.dateSummaryView.getVisibility() == 0) {
               this.showError(Strings.UNFINISHED_TIME);
            } else {
               if(this.canSave()) {
                  ProtoClassDef reservation = this.buildReservation();
                  AnalyticsEvent event;
                  if(this.isEditing) {
                     event = AnalyticsEvent.RESERVATION_FLIGHT_EDITED;
                  } else {
                     event = AnalyticsEvent.RESERVATION_FLIGHT_ADDED;
                  }

                  // The statement carries the new reservation, the edit kinds found by
                  // collectChanges, and the element id, which is null for a new flight.
                  Statement statement = new Statement();
                  statement.setRuleSet(new RuleSet());
                  statement.getRuleSet().target = reservation;
                  List changes = this.collectChanges(reservation);
                  statement.getRuleSet().entries = (FlightEdit[])changes.toArray(new FlightEdit[changes.size()]);
                  statement.text = this.elementId;
                  this.submitUpdate(statement, event);
               }

            }
         } else {
            this.showError(Strings.MISSING_ARRIVAL_AIRPORT);
         }

      }
   }

   @Override
   protected final int getDiscardMessage() {
      // Message used by the base class when asking about unsaved changes.
      return Strings.SAVE_FLIGHT;
   }

   /**
    * Lists which kinds of edit separate the form's reservation from the stored one; with no stored
    * reservation, every field is compared against null.
    */
   private List collectChanges(ProtoClassDef updated) {
      ArrayList changes = new ArrayList();
      ProtoClassDef original = findReservation(this.element, this.elementReservationId);
      // The confirmation number is the first stored name, which is the note field's text.
      if(!NullSafeStrings.equalsOrBothEmpty(getConfirmationNumber(original), getConfirmationNumber(updated))) {
         changes.add(FlightEdit.FLIGHT_EDIT_CONFIRMATION_NUMBER);
      }

      boolean changed;
      // The departure date counts as changed if its date or time was touched, or if the departure
      // airport code differs, since a new airport can bring a new zone.
      if(!this.departureTimeEdited && !this.departureDateEdited && NullSafeStrings.equalsOrBothEmpty(getDepartureAirportCode(original), getDepartureAirportCode(updated))) {
         changed = false;
      } else {
         changed = true;
      }

      if(changed) {
         changes.add(FlightEdit.FLIGHT_EDIT_DEPARTURE_DATE);
      }

      // The arrival date also counts as changed when the departure date moved or the offset logic
      // shifted the arrival.
      if(!this.arrivalTimeEdited && !this.timeOffsetChanged && !this.departureDateEdited && NullSafeStrings.equalsOrBothEmpty(getArrivalAirportCode(original), getArrivalAirportCode(updated))) {
         changed = false;
      } else {
         changed = true;
      }

      if(changed) {
         changes.add(FlightEdit.FLIGHT_EDIT_ARRIVAL_DATE);
      }

      if(!NullSafeStrings.equalsOrBothEmpty(getDepartureAirportCode(original), getDepartureAirportCode(updated))) {
         changes.add(FlightEdit.FLIGHT_EDIT_DEPARTURE_AIRPORT);
      }

      if(!NullSafeStrings.equalsOrBothEmpty(getArrivalAirportCode(original), getArrivalAirportCode(updated))) {
         changes.add(FlightEdit.FLIGHT_EDIT_ARRIVAL_AIRPORT);
      }

      if(!NullSafeStrings.equalsOrBothEmpty(getCarrierCode(original), getCarrierCode(updated))) {
         changes.add(FlightEdit.FLIGHT_EDIT_AIRLINE);
      }

      // With a stored reservation, the numbers are compared directly; for a new flight, only a
      // positive number counts. For example, "123" gives 123 and is reported, while a blank field
      // gives 0 and is not.
      if(original != null && !ObjectUtils.equalsNullSafe(getFlightNumber(original), getFlightNumber(updated)) || original == null && getFlightNumber(updated).intValue() > 0) {
         changed = true;
      } else {
         changed = false;
      }

      if(changed) {
         changes.add(FlightEdit.FLIGHT_EDIT_FLIGHT_NUMBER);
      }

      return changes;
   }

   /**
    * Builds a reservation from the form alone; it is used both to detect changes and as the saved
    * result.
    */
   private ProtoClassDef buildReservation() {
      int flightNumber;
      try {
         // An empty or non-numeric field becomes flight number 0.
         flightNumber = Integer.parseInt(this.flightNumberField.getText().toString().trim());
      } catch (NumberFormatException e) {
         flightNumber = 0;
      }

      ProtoClassDef original = findReservation(this.element, this.elementReservationId);
      // Zones follow the same precedence as updateTimeOffset, so the saved local times match the
      // offset shown.
      String departureZoneId = resolveTimeZoneId(this.departureAirport, getDepartureDetail(original));
      String arrivalZoneId = resolveTimeZoneId(this.arrivalAirport, getArrivalDetail(original));
      long departureTime = TimeUtils.convertToZone(this.timeWindow.start.longValue(), TimeZone.getTimeZone(departureZoneId));
      long arrivalTime = TimeUtils.convertToZone(this.timeWindow.end.longValue(), TimeZone.getTimeZone(arrivalZoneId));
      ItemBuilder builder = (new ItemBuilder()).setTag(this.elementReservationId);
      ConfigHolder holder = new ConfigHolder();
      // Departure and arrival are stored as local times paired with their zone ids, not as bare
      // instants.
      holder.settings.setDeparture(LocalTimeFactory.of(departureTime, departureZoneId));
      holder.settings.setArrival(LocalTimeFactory.of(arrivalTime, arrivalZoneId));
      ProtoLocation location = holder.config;
      Option airport = this.departureAirport;
      location.departureAirport = airport;
      location = holder.config;
      airport = this.arrivalAirport;
      location.arrivalAirport = airport;
      KeyValue currentCarrier;
      if(this.carrier == null) {
         currentCarrier = null;
      } else {
         currentCarrier = this.carrier;
      }

      holder.config.flight.carrier = currentCarrier;
      holder.config.flight.number = flightNumber;
      TimeInfo times = (TimeInfo)holder.settings.build();
      holder.config.times = times;
      ProtoLocation builtLocation = holder.config;
      builder.item.location = builtLocation;
      // The note is saved as the first name only when it is non-blank after trimming; otherwise no
      // names are set.
      if(!TextUtils.isEmpty(this.noteField.getText().toString().trim())) {
         String[] names = new String[]{this.noteField.getText().toString().trim()};
         builder.item.stringNames = names;
      }

      return builder.build();
   }

   /**
    * Replaces the departure airport and updates its label; the edited flag and search are left to
    * the caller.
    */
   public final void setDepartureAirport(String code, String city, String timeZoneId) {
      this.departureAirport = buildAirportOption(code, city, timeZoneId);
      showAirport(this.departureAirport, this.departureAirportView);
   }

   public final void setArrivalAirport(String code, String city, String timeZoneId) {
      this.arrivalAirport = buildAirportOption(code, city, timeZoneId);
      showAirport(this.arrivalAirport, this.arrivalAirportView);
   }

   /**
    * Builds an airport option with the code as title, the city as description and the zone inside
    * the options; code must not be null, because Preconditions.checkNotNull throws a
    * NullPointerException on null.
    */
   private static Option buildAirportOption(String code, String city, String timeZoneId) {
      OptionBuilder builder = Option.newBuilder();
      if(city != null) {
         builder.setDescription(city);
      }

      builder.setTitle(Preconditions.checkNotNull(code));
      if(timeZoneId != null) {
         builder.setOptions(Info.newBuilder().setTimeZoneId(timeZoneId));
      }

      return (Option)builder.build();
   }

   /**
    * Shows "City (CODE)", for example a description "Paris" and title "CDG" give "Paris (CDG)"; no
    * airport gives empty text.
    */
   private static void showAirport(Option airport, TextView view) {
      if(airport == null) {
         view.setText("");
      } else {
         view.setText(String.format("%s (%s)", new Object[]{airport.getDescription(), airport.getTitle()}));
      }

   }

   /**
    * Stores the carrier with whichever parts are given and labels it "name (code)", or with just
    * the part present; when both are empty, the carrier is cleared.
    */
   public final void setCarrier(String name, String code) {
      KeyValueBuilder builder;
      if(TextUtils.isEmpty(name) && TextUtils.isEmpty(code)) {
         this.carrier = null;
         this.carrierView.setText("");
      } else {
         builder = KeyValue.newBuilder();
         if(name != null) {
            builder.setVal(name);
         }

         if(code != null) {
            builder.setKey(code);
         }

         this.carrier = (KeyValue)builder.build();
         if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
            this.carrierView.setText(String.format("%s (%s)", new Object[]{name, code}));
         } else if(!TextUtils.isEmpty(name)) {
            this.carrierView.setText(name);
         } else {
            this.carrierView.setText(code);
         }

      }
   }

   /**
    * Returns null for a missing trip, a missing location or no instances; a null id takes the
    * first instance, otherwise the first instance whose type label equals the id, so with
    * duplicate labels the earliest wins.
    */
   private static ProtoClassDef findReservation(ContextNode trip, String reservationId) {
      if(trip != null && trip.getLocation() != null && trip.getLocation().instances.length != 0) {
         if(reservationId == null) {
            return trip.getLocation().instances[0];
         }

         ProtoClassDef[] elements = trip.getLocation().instances;
         for(ProtoClassDef element : elements) {
            if(element != null && element.typeInfo != null && reservationId.equals(element.typeInfo.getLabel())) {
               return element;
            }
         }
      }

      return null;
   }

   /**
    * The getters below return null when any link in the chain is missing, which lets them take the
    * null original of a new flight.
    */
   private static String getConfirmationNumber(ProtoClassDef reservation) {
      String result;
      if(reservation != null && reservation.stringNames != null && reservation.stringNames.length > 0) {
         result = reservation.stringNames[0];
      } else {
         result = null;
      }

      return result;
   }

   private static Detail getDepartureDetail(ProtoClassDef reservation) {
      Detail result;
      if(reservation != null && reservation.location != null && reservation.location.times != null) {
         result = reservation.location.times.getDeparture();
      } else {
         result = null;
      }

      return result;
   }

   private static Detail getArrivalDetail(ProtoClassDef reservation) {
      Detail result;
      if(reservation != null && reservation.location != null && reservation.location.times != null) {
         result = reservation.location.times.getArrival();
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Precedence: the airport's zone id, then the detail's zone id, then a GMT offset string from
    * the detail's minutes (for example 120 minutes passed to formatGmtOffset), and otherwise
    * "UTC"; a zero offset with no id therefore also yields "UTC".
    */
   private static String resolveTimeZoneId(Option airport, Detail detail) {
      String result;
      if(airport != null && !airport.getOptions().getTimeZoneId().isEmpty()) {
         result = airport.getOptions().getTimeZoneId();
      } else if(detail != null && !detail.getTimeZoneId().isEmpty()) {
         result = detail.getTimeZoneId();
      } else if(detail != null && detail.getUtcOffsetMinutes() != 0) {
         result = TimeUtils.formatGmtOffset(detail.getUtcOffsetMinutes());
      } else {
         result = "UTC";
      }

      return result;
   }

   private static String getDepartureAirportCode(ProtoClassDef reservation) {
      String result;
      if(reservation != null && reservation.location != null && reservation.location.departureAirport != null) {
         result = reservation.location.departureAirport.getTitle();
      } else {
         result = null;
      }

      return result;
   }

   private static String getArrivalAirportCode(ProtoClassDef reservation) {
      String result;
      if(reservation != null && reservation.location != null && reservation.location.arrivalAirport != null) {
         result = reservation.location.arrivalAirport.getTitle();
      } else {
         result = null;
      }

      return result;
   }

   private static String getCarrierCode(ProtoClassDef reservation) {
      String result;
      if(reservation != null && reservation.location != null && reservation.location.flight != null && reservation.location.flight.carrier != null) {
         result = reservation.location.flight.carrier.getKey();
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Returns the number boxed, so a missing reservation can be told apart from flight number 0.
    */
   private static Integer getFlightNumber(ProtoClassDef reservation) {
      Integer result;
      if(reservation != null && reservation.location != null && reservation.location.flight != null) {
         result = Integer.valueOf(reservation.location.flight.number);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Recomputes the badge from the current arrival and may adjust the window end; it does nothing
    * while the end is null.
    */
   public final void refreshTimeOffset() {
      Long end = this.timeWindow.end;
      if(end != null) {
         this.updateTimeOffset(end.longValue());
      }

   }
}
