/*
 * Holds the RecyclerView view holders for itinerary rows, one per kind of Section, all built on
 * the abstract BindingViewHolder. Each holder finds its child views once in its constructor, and
 * then each bind casts the given Section to the one concrete type it expects. The caller must
 * therefore pair every holder with sections of that type, or the cast throws ClassCastException.
 * Because holders are recycled, bind overwrites the text, visibility, weights and listeners it
 * touches, so earlier rows do not leak through. FlightHeaderViewHolder writes directly into
 * FlightHeaderView's package-visible fields and hands passengers and confirmation codes to that
 * view's own setters.
 */
package com.google.android.apps.travel.onthego.views;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.fragments.ItinerarySection;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.maps.MapUtils;
import com.google.android.apps.travel.onthego.libs.model.CivilTime;
import com.google.android.apps.travel.onthego.libs.model.FlightLegReservation;
import com.google.android.apps.travel.onthego.libs.model.Passenger;
import com.google.android.apps.travel.onthego.libs.model.Section;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.apps.travel.onthego.libs.utils.ObjectUtils;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CompactTrip;

import java.util.ArrayList;
import java.util.List;

/** Container class for the itinerary ViewHolders and their bind methods. */
public final class ItineraryViewHolders {

  /** ViewHolder for an action section. */
  public static final class ActionViewHolder extends BindingViewHolder {

    private final ReservationActionView view;

    public ActionViewHolder(View v) {
      super(v);
      // The item view must be a ReservationActionView, or this cast throws during construction.
      this.view = (ReservationActionView) v;
    }

    @Override
    public void bind(Section section) {
      ItinerarySection.Action action = (ItinerarySection.Action) section;
      this.view.actionText.setText(action.actionText);
      // The uri field on the view is overwritten on each bind, replacing the value left by a
      // previous section in this recycled holder.
      this.view.uri = action.uri;
    }
  }

  /** ViewHolder that binds nothing. */
  public static final class DefaultViewHolder extends BindingViewHolder {

    public DefaultViewHolder(View v) {
      super(v);
    }

    @Override
    public void bind(Section section) {}
  }

  /** ViewHolder for a section of key/value columns. */
  public static final class ColumnsViewHolder extends BindingViewHolder {

    private final LinearLayout view;
    private final int columnViewCount;
    private final TextView[] keyViews;
    private final TextView[] valueViews;

    public ColumnsViewHolder(View view) {
      super(view);
      this.view = (LinearLayout) view;
      // The column count is fixed by the inflated layout's children, and each child must be a
      // LinearLayout holding a key and a value TextView. A bound section may therefore have at
      // most this many columns.
      this.columnViewCount = this.view.getChildCount();
      this.keyViews = new TextView[this.columnViewCount];
      this.valueViews = new TextView[this.columnViewCount];
      for (int i = 0; i < this.columnViewCount; i++) {
        LinearLayout v = (LinearLayout) this.view.getChildAt(i);
        this.keyViews[i] = (TextView) v.findViewById(R.id.itinerary_event_details_column_key);
        this.valueViews[i] = (TextView) v.findViewById(R.id.itinerary_event_details_column_value);
      }
    }

    @Override
    public void bind(Section section) {
      ItinerarySection.Columns columns = (ItinerarySection.Columns) section;

      // The last shown column takes the weight of every hidden column.
      int weight = 1;
      // Worked example: the layout has 3 children and the section has 1 column. Children 1 and 2
      // are hidden, so weight grows from 1 to 3, and the single shown column fills the row. With 2
      // columns, only child 2 is hidden and the weight is 2.
      for (int i = 0; i < columnViewCount; i++) {
        if (i >= columns.getColumnCount()) {
          view.getChildAt(i).setVisibility(View.GONE);
          weight++;
        }
      }

      for (int i = 0; i < columns.getColumnCount(); i++) {
        LinearLayout.LayoutParams params =
          (LinearLayout.LayoutParams) view.getChildAt(i).getLayoutParams();

        // The last-column test runs before the first-column test, so a lone column gets the
        // accumulated weight rather than 2. With several columns, the first gets 2, the middle
        // ones 1, and the last gets 1 plus the number of hidden children.
        if (i == columns.getColumnCount() - 1) {
          params.weight = weight;
        } else if (i == 0) {
          params.weight = 2;
        } else {
          params.weight = 1;
        }

        view.getChildAt(i).setLayoutParams(params);
        // Setting VISIBLE again is needed because an earlier bind of this recycled holder, with
        // fewer columns, may have hidden this child.
        view.getChildAt(i).setVisibility(View.VISIBLE);

        keyViews[i].setText(columns.keys.get(i));
        valueViews[i].setText(columns.values.get(i));

        view.getChildAt(i).invalidate();
      }
    }
  }

  /** ViewHolder for a place header with a map image. */
  public static final class ImageHeaderViewHolder extends BindingViewHolder {

    final View root;
    private final FixedAspectRatioFrameLayout imageHolder;
    private final ImageView image;
    private final View imageOverlay;

    private final ImageUtils imageUtils;
    final MapUtils mapUtils;

    public ImageHeaderViewHolder(ImageUtils imageUtils, MapUtils mapUtils, View v) {
      super(v);
      this.root = v;
      this.imageUtils = imageUtils;
      this.mapUtils = mapUtils;

      this.imageHolder =
        (FixedAspectRatioFrameLayout) v.findViewById(R.id.itinerary_event_image_holder);
      // The float literal makes this real division, about 1.78. Plain 16 / 9 would give the
      // integer 1, a square frame.
      this.imageHolder.setAspectRatio(16 / 9f);
      this.image = (ImageView) this.imageHolder.findViewById(R.id.itinerary_event_image_view);
      this.imageOverlay = this.imageHolder.findViewById(R.id.itinerary_event_image_overlay);
    }

    @Override
    public void bind(Section section) {
      ItinerarySection.PlaceHeader header = (ItinerarySection.PlaceHeader) section;
      // The map URL for the header's location is wrapped by getImageUri with the "ITINERARY" tag
      // and loaded into the image with no completion callback.
      imageUtils.picasso
          .load(imageUtils.getImageUri("ITINERARY", mapUtils.getMapUrlForLocation(header.location)))
          .into(image, null);
      // A fresh listener is set on each bind, so a recycled holder opens the map for the current
      // header's location rather than an old one.
      imageOverlay.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(mapUtils.getMapIntentUri(header.location));
              // The view intent starts only when some activity resolves it. Without that check, a
              // device with no map handler would throw ActivityNotFoundException.
              if (intent.resolveActivity(root.getContext().getPackageManager()) != null) {
                root.getContext().startActivity(intent);
              }
            }
          });
      imageOverlay.setContentDescription(
          root.getResources().getString(R.string.cd_maps_map_description, header.name));
    }
  }

  /** ViewHolder for a flight header. */
  public static final class FlightHeaderViewHolder extends BindingViewHolder {

    private final FlightHeaderView flightHeaderView;

    public FlightHeaderViewHolder(FlightHeaderView view) {
      super(view);
      this.flightHeaderView = view;
    }

    @Override
    public void bind(Section section) {
      FlightLegReservation flightLeg = (FlightLegReservation) section;

      // Summary
      String title = flightLeg.getCarrierAndFlightNumberLine();
      // A missing carrier or carrier name gives "", which hides the operating-carrier line below.
      // Missing airport codes show as "-".
      String operatingCarrier =
          flightLeg.header.operatingCarrier != null
              && flightLeg.header.operatingCarrier.name != null
              ? flightLeg.header.operatingCarrier.name
              : "";
      String departureAirportCode =
          flightLeg.flight.departureAirport != null && flightLeg.flight.departureAirport.code != null
              ? flightLeg.flight.departureAirport.code
              : "-";
      String arrivalAirportCode =
          flightLeg.flight.arrivalAirport != null && flightLeg.flight.arrivalAirport.code != null
              ? flightLeg.flight.arrivalAirport.code
              : "-";
      flightHeaderView.titleView.setText(title);
      if (!operatingCarrier.isEmpty()) {
        flightHeaderView.operatingCarrierView.setVisibility(View.VISIBLE);
        flightHeaderView.operatingCarrierView.setText(operatingCarrier);
      } else {
        flightHeaderView.operatingCarrierView.setVisibility(View.GONE);
      }
      flightHeaderView.departureAirportCodeView.setText(departureAirportCode);
      flightHeaderView.arrivalAirportCodeView.setText(arrivalAirportCode);

      // Status
      switch (flightLeg.getStatus()) {
        // Status 1 and 2 show cancelled or delayed on a red background with a red plane, and 3 and
        // 4 show on time or scheduled in green. Any other value calls setUnknown, which hides the
        // status panel, clears the text and shows the grey plane.
        case 1:
          flightHeaderView.statusText.setText(flightHeaderView.getResources().getString(
              R.string.flight_status_cancelled));
          flightHeaderView.statusText.setBackground(
              flightHeaderView.getResources().getDrawable(R.drawable.red_rounded_background));
          flightHeaderView.statusPanel.setVisibility(View.VISIBLE);
          flightHeaderView.setPlaneIcon(R.drawable.plane_red);
          break;
        case 2:
          flightHeaderView.statusText.setText(flightHeaderView.getResources().getString(
              R.string.flight_status_delayed));
          flightHeaderView.statusText.setBackground(
              flightHeaderView.getResources().getDrawable(R.drawable.red_rounded_background));
          flightHeaderView.statusPanel.setVisibility(View.VISIBLE);
          flightHeaderView.setPlaneIcon(R.drawable.plane_red);
          break;
        case 3:
          flightHeaderView.statusText.setText(flightHeaderView.getResources().getString(
              R.string.flight_status_ontime));
          flightHeaderView.statusText.setBackground(
              flightHeaderView.getResources().getDrawable(R.drawable.green_rounded_background));
          flightHeaderView.statusPanel.setVisibility(View.VISIBLE);
          flightHeaderView.setPlaneIcon(R.drawable.plane_green);
          break;
        case 4:
          flightHeaderView.statusText.setText(flightHeaderView.getResources().getString(
              R.string.flight_status_scheduled));
          flightHeaderView.statusText.setBackground(
              flightHeaderView.getResources().getDrawable(R.drawable.green_rounded_background));
          flightHeaderView.statusPanel.setVisibility(View.VISIBLE);
          flightHeaderView.setPlaneIcon(R.drawable.plane_green);
          break;
        default:
          flightHeaderView.setUnknown();
          break;
      }

      // Duration
      long flightDuration =
          flightLeg.status.departureTime != null && flightLeg.status.arrivalTime != null
              ? flightLeg.status.arrivalTime.millisSinceEpoch
              - flightLeg.status.departureTime.millisSinceEpoch
              : 0;
      // The duration is arrival minus departure millis and falls back to 0 if either time is null.
      // For example, a departure of 1,000,000 and an arrival of 8,200,000 give 7,200,000 ms, two
      // hours.
      flightHeaderView.flightDurationView.setText(
          DateTimeFormatUtils.formatDuration(flightDuration));

      // Passengers
      List<Passenger> passengers = new ArrayList<>();
      // A null passenger entry makes checkNotNull throw and ends the bind. Otherwise every entry
      // is wrapped in a Passenger, and setPassengers replaces all earlier rows with this list.
      for (CompactTrip.FlightPassengerInfo info : flightLeg.reservation.passengerInfo) {
        Preconditions.checkNotNull(info);
        if (!(info instanceof CompactTrip.FlightPassengerInfo)) {
          throw new IllegalArgumentException();
        }
        passengers.add(new Passenger(info));
      }
      // A null confirmationCode array is swapped for an empty one just below, which makes
      // setConfirmationCodes hide its view.
      flightHeaderView.setPassengers(passengers);

      // Confirmation codes
      flightHeaderView.setConfirmationCodes(
          ObjectUtils.firstNonNull(flightLeg.reservation.confirmationCode, new String[0]));

      // Times
      String departureTerminal =
          TextUtils.isEmpty(flightLeg.getDepartureTerminalActual())
              ? FlightLegReservation.firstNonEmpty(flightLeg.status.departureTerminal, "")
              : flightLeg.getDepartureTerminalActual();
      // Each terminal and gate prefers the actual value from the leg's getter when it is
      // non-empty. Otherwise it falls back to the status field, and then to "".
      String departureGate =
          TextUtils.isEmpty(flightLeg.getDepartureGateActual())
              ? FlightLegReservation.firstNonEmpty(flightLeg.status.departureGate, "")
              : flightLeg.getDepartureGateActual();
      // The actual time is passed as null when unknown, and the leg status goes along too.
      flightHeaderView.departureTimeView.setTimes(
          flightLeg.getDepartureCivilTime(),
          flightLeg.status.departureTimeActual == null
              ? null
              : CivilTime.from(flightLeg.status.departureTimeActual),
          flightLeg.getStatus());
      flightHeaderView.departureTimeView.setTerminal(departureTerminal);
      flightHeaderView.departureTimeView.setGate(departureGate);
      String arrivalTerminal =
          TextUtils.isEmpty(flightLeg.getArrivalTerminalActual())
              ? FlightLegReservation.firstNonEmpty(flightLeg.status.arrivalTerminal, "")
              : flightLeg.getArrivalTerminalActual();
      String arrivalGate =
          TextUtils.isEmpty(flightLeg.getArrivalGateActual())
              ? FlightLegReservation.firstNonEmpty(flightLeg.status.arrivalGate, "")
              : flightLeg.getArrivalGateActual();
      // Arrival mirrors departure, except that the scheduled time is built from status.arrivalTime
      // instead of a leg getter.
      flightHeaderView.arrivalTimeView.setTimes(
          CivilTime.from(flightLeg.status.arrivalTime),
          flightLeg.status.arrivalTimeActual == null
              ? null
              : CivilTime.from(flightLeg.status.arrivalTimeActual),
          flightLeg.getStatus());
      flightHeaderView.arrivalTimeView.setTerminal(arrivalTerminal);
      flightHeaderView.arrivalTimeView.setGate(arrivalGate);
    }
  }

  /** Base ViewHolder from which all subtypes must extend. */
  public abstract static class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(View v) {
      super(v);
    }

    /**
     * Implementations cast the section to their own type and are called on every reuse of the
     * holder. They must reset anything a previous bind set.
     */
    public abstract void bind(Section section);
  }
}
