/*
 * Consumer that receives a looked-up itinerary entry and turns it into the detail rows of a
 * reservation screen. accept updates the fragment's fields and views, builds a row list chosen by
 * the entry's kind, appends one mail action per icon, and installs a new ReservationDetailsAdapter
 * on the fragment's RecyclerView. ActionItem rows are built with 6 for places, 5 for phone numbers
 * and 4 for mail, the numbers the adapter maps to view, dial and mail rows. When refresh is set, a
 * trip download starts only after the adapter is in place.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ReservationRowsCallback implements Consumer {

  /**
   * When true, accept ends by starting a trip download.
   */
  public final boolean refresh;
  /**
   * Fragment whose fields, views and activity accept reads and writes.
   */
  public final ReservationFragment fragment;

  ReservationRowsCallback(ReservationFragment fragment, boolean refresh) {
    this.fragment = fragment;
    this.refresh = refresh;
  }

  /**
   * The argument must be a MapItem or null, or the cast below throws; null means the entry no
   * longer exists.
   */
  @Override
  public final void accept(final Object o) {
    ReservationFragment fragment = this.fragment;
    boolean refresh = this.refresh;

    MapItem entry = (MapItem) o;
    // A missing entry closes the screen, but finish is called only while the fragment is added,
    // because getActivity gives no activity otherwise.
    if (entry == null) {
      Logger.debug("Requested event no longer exists.");
      if (fragment.isAdded()) {
        fragment.getActivity().finish();
      }
      return;
    }

    // The entry and its tag are stored, and the loading and error views hidden, before any rows
    // are built, so the list is what shows.
    fragment.reservationId = entry.getTag();
    fragment.trip = entry;
    fragment.stopRefreshing();
    fragment.progressView.setVisibility(View.GONE);
    fragment.errorView.setVisibility(View.GONE);

    // The activity title comes from the entry's description, and the menu is updated after the
    // trip is stored.
    String title = fragment.dateFormatter.getReservationDescription(entry);
    fragment.getActivity().setTitle(title);
    fragment.updateMenuVisibility();

    // A new formatter is made on each call over the application context, with the fragment's
    // eventLogger serving as its link builder.
    ReservationFormatter reservationFormatter = new ReservationFormatter(fragment.getActivity().getApplicationContext(),
                fragment.eventLogger, fragment.locale);
    ImageLoader imageLoader = fragment.imageLoader;
    // Rows collect in display order; the adapter shows them exactly in this order.
    List rows = new ArrayList<Object>();

    // The entry's kind picks the layout: 2 flight, 4 hotel, 5 transit stop, 1 transit step, 6 and
    // 7 route, 8 place; any other kind is only logged and leaves the list to the mail rows.
    switch (entry.getKind()) {
          case 2:
            FlightItinerary flight = (FlightItinerary) entry;
            // The flight entry itself becomes the row, followed by a divider.
            rows.add(flight);
            rows.add(new DividerRow());
            break;
          case 4:
            HotelItinerary hotel = (HotelItinerary) entry;
            // Anchors become a list row only when some exist, so no empty list row is added.
            if (!hotel.getValidAnchors().isEmpty()) {
              List anchors = hotel.getValidAnchors();
              rows.add(new ItemListRow(anchors));
            }
            rows.add(new DividerRow());

            // The night count picks the plural form and is also inserted into it; for example 1
            // selects the singular form and shows 1, while 3 selects the plural and shows 3.
            int duration = hotel.compareDates();
            // Check-in and check-out share one section, both as dates without times, taken from
            // the start and end timestamps.
            rows.add(new KeyValueSection()
                .addPair(
                    reservationFormatter.resources.getString(Strings.checkIn),
                    DateTimeFormatter.formatDateWithFlags(
                        reservationFormatter.context,
                        reservationFormatter.locale,
                        hotel.getStart().millis, false, false))
                .addPair(
                    reservationFormatter.resources.getString(Strings.checkOut),
                    DateTimeFormatter.formatDateWithFlags(
                        reservationFormatter.context,
                        reservationFormatter.locale,
                        hotel.getEnd().millis, false, false)));
            rows.add(new KeyValueSection()
                .addPair(
                    reservationFormatter.resources.getString(Strings.duration),
                    reservationFormatter.resources
                        .getQuantityString(Plurals.nights, duration, duration)));

            // Each confirmation alias gets its own section; a null or empty array adds none.
            if ((hotel.getAliases() != null) && (hotel.getAliases().length > 0)) {
              for (String conf : hotel.getAliases()) {
                rows.add(new KeyValueSection()
                    .addPair(
                        reservationFormatter.resources.getString(Strings.confirmationCode),
                        conf));
              }
            }

            rows.add(new DividerRow());
            // The entries are joined with ", " into one view row linked through formatPlace, so
            // the link is null when the hotel has no anchors.
            if (hotel.getEntries().size() > 0) {
              rows.add(new ActionItem(TextUtils.join(", ", hotel.getEntries()),
                  reservationFormatter.formatPlace(hotel), 6));
            }
            // The detail gets a dial row only when the whole string matches the phone pattern, and
            // the tel: URI carries it unchanged.
            if (ReservationFormatter.isPhoneNumber(hotel.getDetail())) {
              rows.add(new ActionItem(hotel.getDetail(),
                  String.format("tel:%s", hotel.getDetail()), 5));
            }
            break;
          case 5:
            TransitStopItem transitStop = (TransitStopItem) entry;
            if (!transitStop.getValidAnchors().isEmpty()) {
              List anchors = transitStop.getValidAnchors();
              rows.add(new ItemListRow(anchors));
            }

            // Departure shows the date of getColor's timestamp and arrival shows only the UTC time
            // of that same timestamp.
            rows.add(new KeyValueSection()
                .addPair(
                    reservationFormatter.resources.getString(Strings.stopDeparture),
                    DateTimeFormatter.formatDateWithFlags(
                        reservationFormatter.context,
                        reservationFormatter.locale,
                        transitStop.getColor().millis, false, false))
                .addPair(
                    reservationFormatter.resources.getString(Strings.stopArrival),
                    DateTimeFormatter.formatTimeInUtc(reservationFormatter.context,
                        transitStop.getColor().millis)));

            // A stop count of zero adds no section; otherwise the count picks the plural form and
            // is inserted into it.
            if (transitStop.stop.count != 0) {
              rows.add(new KeyValueSection()
                  .addPair(
                      reservationFormatter.resources.getString(Strings.stopCount),
                      reservationFormatter.resources
                          .getQuantityString(Plurals.stops, transitStop.stop.count,
                              transitStop.stop.count)));
            }

            // TextUtils.isEmpty treats both null and empty descriptions as absent, so neither adds
            // a section.
            if (!TextUtils.isEmpty(transitStop.getDescription())) {
              rows.add(new KeyValueSection()
                  .addPair(
                      reservationFormatter.resources.getString(Strings.stopDescription),
                      transitStop.getDescription()));
            }

            rows.add(new DividerRow());

            // The place row and the dial row follow the same rules as in the hotel case, using the
            // departures and headsign.
            if (transitStop.getDepartures().size() > 0) {
              rows.add(new ActionItem(TextUtils.join(", ", transitStop.getDepartures()),
                  reservationFormatter.formatPlace(transitStop), 6));
            }
            if (ReservationFormatter.isPhoneNumber(transitStop.getHeadsign())) {
              rows.add(new ActionItem(transitStop.getHeadsign(),
                  String.format("tel:%s", transitStop.getHeadsign()), 5));
            }
            break;
          case 1:
            TransitStepItem transitStep = (TransitStepItem) entry;
            if (!transitStep.getValidAnchors().isEmpty()) {
              List anchors = transitStep.getValidAnchors();
              rows.add(new ItemListRow(anchors));
            }

            // The schedule gains departure and arrival only when formatDateTime returns text, and
            // is added only if it ends with at least one pair, so a step with neither time adds no
            // section.
            KeyValueSection schedule = new KeyValueSection();
            String departure =
                reservationFormatter.formatDateTime(Timestamp.of(transitStep.details.pickupTime));
            if (departure != null) {
              schedule.addPair(
                  reservationFormatter.resources.getString(Strings.departure),
                  departure);
            }
            String arrival =
                reservationFormatter.formatDateTime(Timestamp.of(transitStep.details.returnTime));
            if (arrival != null) {
              schedule.addPair(
                  reservationFormatter.resources.getString(Strings.arrival),
                  arrival);
            }
            if (schedule.size() > 0) {
              rows.add(schedule);
            }

            // Days are counted only when both times are present; a result of zero or less adds no
            // duration section.
            int days = transitStep.details.pickupTime != null && transitStep.details.returnTime != null
              ? TimeUtils.daysBetween(Timestamp.of(transitStep.details.pickupTime).millis,
                  Timestamp.of(transitStep.details.returnTime).millis) : 0;
            if (days > 0) {
              rows.add(new KeyValueSection()
                  .addPair(
                      reservationFormatter.resources.getString(Strings.duration),
                      reservationFormatter.resources.getQuantityString(Plurals.days, days, days)));
            }

            // Detail and title each get a section only when not null or empty.
            if (!TextUtils.isEmpty(transitStep.getDetail())) {
              rows.add(new KeyValueSection()
                  .addPair(
                      reservationFormatter.resources.getString(Strings.detail),
                      transitStep.getDetail()));
            }
            if (!TextUtils.isEmpty(transitStep.getTitle())) {
              rows.add(new KeyValueSection()
                  .addPair(
                      reservationFormatter.resources.getString(Strings.title),
                      transitStep.getTitle()));
            }
            rows.add(new DividerRow());

            // The start line is the label if set, otherwise the pickup location name when
            // firstStep is set, followed by every item; it is joined with ", " and linked to
            // firstStep's map URL, and is skipped when empty.
            List<String> starts = new ArrayList<String>();
            if (!TextUtils.isEmpty(transitStep.getLabel())) {
              starts.add(transitStep.getLabel());
            } else if (transitStep.firstStep != null &&
                !TextUtils.isEmpty(transitStep.details.pickupLocation.getName())) {
              starts.add(transitStep.details.pickupLocation.getName());
            }
            starts.addAll(transitStep.getItems());
            if (!starts.isEmpty()) {
              rows.add(new ActionItem(TextUtils.join(", ", starts),
                      reservationFormatter.formatter.mapUrl(transitStep.firstStep),
                      6));
            }
            // The dial rows use the first and second names only when they fully match the phone
            // pattern.
            if (ReservationFormatter.isPhoneNumber(transitStep.getFirstName())) {
              rows.add(new ActionItem(transitStep.getFirstName(),
                  String.format("tel:%s", transitStep.getFirstName()), 5));
            }

            // The end line is the return location name when secondStep is set, followed by that
            // location's address lines, or no lines when returnLocation is null.
            List<String> ends = new ArrayList<String>();
            if (transitStep.secondStep != null &&
                !TextUtils.isEmpty(transitStep.details.returnLocation.getName())) {
              ends.add(transitStep.details.returnLocation.getName());
            }
            ends.addAll(transitStep.details.returnLocation == null ? Collections.<String>emptyList()
                : transitStep.details.returnLocation.getAddressLines());
            if (!ends.isEmpty()) {
              rows.add(new ActionItem(TextUtils.join(", ", ends),
                      reservationFormatter.formatter.mapUrl(transitStep.secondStep),
                      6));
            }
            if (ReservationFormatter.isPhoneNumber(transitStep.getSecondName())) {
              rows.add(new ActionItem(transitStep.getSecondName(),
                  String.format("tel:%s", transitStep.getSecondName()), 5));
            }
            break;
          // Kinds 6 and 7 share this layout; the only difference is that kind 6 adds a label
          // section for each passenger.
          case 6:
          case 7:
            RouteItem routeItem = (RouteItem) entry;
            if (!routeItem.getValidAnchors().isEmpty()) {
              List anchors = routeItem.getValidAnchors();
              rows.add(new ItemListRow(anchors));
            }
            // Unlike the transit step case, both pairs are added even when formatDateTime returns
            // null, so a value in this section can be null.
            rows.add(new KeyValueSection()
                    .addPair(reservationFormatter.resources.getString(Strings.departure),
                            reservationFormatter.formatDateTime(routeItem.getColor()))
                    .addPair(reservationFormatter.resources.getString(Strings.arrival),
                            reservationFormatter.formatDateTime(
                                    routeItem.route.arrivalTime != null ? Timestamp
                                            .of(routeItem.route.arrivalTime) : null)));

            // The duration needs both route times and formats arrival minus departure in
            // milliseconds; for example a 2.5-hour route passes 9,000,000.
            boolean isComplete = routeItem.route.departureTime != null && routeItem.route.arrivalTime != null;
            if (isComplete) {
              rows.add(new KeyValueSection()
                      .addPair(reservationFormatter.resources.getString(Strings.routeDuration),
                        DateTimeFormatter.formatDuration(
                                  routeItem.route.arrivalTime.getMillis() - routeItem.route.departureTime
                                      .getMillis())));
            }
            rows.add(new KeyValueSection()
                    .addPair(reservationFormatter.resources.getString(Strings.departurePlace),
                            routeItem.getName())
                    .addPair(reservationFormatter.resources.getString(Strings.carrier),
                            routeItem.route.carrier));
            rows.add(new KeyValueSection()
                    .addPair(reservationFormatter.resources.getString(Strings.arrivalPlace),
                            routeItem.getDescription())
                    .addPair(reservationFormatter.resources.getString(Strings.reference),
                            routeItem.route.reference));

            // Each passenger record adds a name, kind and value section; a null passenger list
            // adds none.
            if (routeItem.route.passengers != null) {
              for (StringRecord record : routeItem.route.passengers) {
                rows.add(new KeyValueSection()
                        .addPair(reservationFormatter.resources.getString(Strings.recordName),
                                record.getName())
                        .addPair(reservationFormatter.resources.getString(Strings.recordKind),
                                record.getKind())
                        .addPair(reservationFormatter.resources.getString(Strings.recordValue),
                                record.getValue()));
                if (routeItem.getKind() == 6) {
                  rows.add(new KeyValueSection()
                          .addPair(reservationFormatter.resources.getString(Strings.recordLabel),
                                  record.getLabel()));
                }
              }
            }
            // An empty array is the fallback for null confirmation numbers, and each number gets
            // its own section.
            String[] confirmations = ObjectUtils.coalesce(routeItem.route.confirmationNumbers, new String[0]);
            for (String id : confirmations) {
              rows.add(new KeyValueSection()
                      .addPair(reservationFormatter.resources.getString(Strings.confirmationCode),
                              id));
            }
            rows.add(new DividerRow());
            break;
          case 8:
            PlaceItem placeItem = (PlaceItem) entry;
            // A place entry shows only its title, as a note row.
            rows.add(new NoteRow(placeItem.title));
            break;
          default:
            // Unknown kinds are only logged, so the screen can still show the mail rows added
            // below.
            int invalidKind = entry.getKind();
            Logger.debug(new StringBuilder(37).append("Invalid reservation type: ").append(invalidKind).toString());
            break;
        }

    // Every entry, whatever its kind, gets one mail action row per icon. The title prefers the
    // subject, then the sender, then a generic label; for example an empty subject and a sender S
    // gives the from-string filled with S.
    for (Icon mail : entry.toIcons()) {
      String title2 = reservationFormatter.resources.getString(Strings.viewEmail);
      if (!mail.subject.isEmpty()) {
        title2 = reservationFormatter.resources.getString(Strings.viewEmailFrom, mail.subject);
      } else if (!mail.from.isEmpty()) {
        title2 = reservationFormatter.resources.getString(Strings.viewEmailFrom, mail.from);
      }
      // The message id goes into the mail web URL as given.
      String url = String.format("https://mail.google.com/mail/u/0/?extsrc=sync&client=h&plid=%s",
          mail.messageId);
      rows.add(new ActionItem(title2, url, 4));
    }

    // A new adapter replaces any previous one each time an entry arrives.
    ReservationDetailsAdapter adapter = new ReservationDetailsAdapter(imageLoader, fragment.eventLogger, fragment.locale, rows);
    fragment.recyclerView.setAdapter(adapter);
    // The download starts only after the rows have been set on the list.
    if (refresh) {
      fragment.startTripDownload();
    }
  }
}
