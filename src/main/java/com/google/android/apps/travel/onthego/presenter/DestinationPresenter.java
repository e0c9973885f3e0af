/*
 * Binds one destination row: present fills the name and UTC-formatted dates, shows the remove
 * button only when the trip has more than one destination, and attaches click listeners. Tapping a
 * date opens a DatePickerDialog; the chosen day is stored as UTC midnight, the other date is moved
 * so start never follows end, and present runs again to redraw. Name and remove taps go to the
 * LocationEditor.
 */
package com.google.android.apps.travel.onthego.presenter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.apps.travel.onthego.libs.model.EditTripData;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Presenterizes instances of {@link Destination}.
 */
public final class DestinationPresenter {
  final Activity activity;
  LocationEditor locationEditor;
  private final View removeButton;
  private TextView destinationName;
  private TextView startDate;
  private TextView endDate;
  /**
   * Read on each present only for the size of its destinations list, which decides the remove
   * button's visibility.
   */
  private final EditTripData editTripData;

  /**
   * Interface that will be implemented by the object that will respond to the
   * actions on the destination, from the destination presenter
   */
  public interface LocationEditor {
    public void updateLocation(Destination destination);
    public void removeLocation(Destination destination);
  }
  public DestinationPresenter(Activity activity, View itemView,
      LocationEditor locationEditor, EditTripData editTripData) {
    this.activity = activity;
    this.locationEditor = locationEditor;
    this.editTripData = editTripData;

    // Views are looked up once here, so itemView must contain the remove, destination, start_date
    // and end_date ids; a missing id leaves a null field that fails in present.
    removeButton = itemView.findViewById(R.id.remove);
    destinationName = (TextView) itemView.findViewById(R.id.destination);
    startDate = (TextView) itemView.findViewById(R.id.start_date);
    endDate = (TextView) itemView.findViewById(R.id.end_date);
  }

  public void present(final Destination destination) {
    startDate.setText(DateTimeFormatUtils.formatDateAsUTC(
        activity, destination.startDateMillis));
    endDate.setText(DateTimeFormatUtils.formatDateAsUTC(
        activity, destination.endDateMillis));
    destinationName.setText(destination.name);

    // With a single destination the button is INVISIBLE, so this row cannot remove the last
    // destination, and the layout keeps the button's space.
    int destinations = editTripData.destinations.size();
    removeButton.setVisibility(destinations > 1 ? View.VISIBLE : View.INVISIBLE);

    final OnDateSetListener startListener = new OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
          int dayOfMonth) {
        // Example: choosing start day 12 while end is day 10 moves end to day 12, so the range
        // never inverts; equal dates are allowed.
        destination.setStartDateMillis(
            getDateAsUTCInMillis(year, monthOfYear, dayOfMonth));
        if (destination.endDateMillis < destination.startDateMillis) {
          destination.setEndDateMillis(destination.startDateMillis);
        }
        // Redraws the texts with the adjusted dates and rebinds every listener.
        present(destination);
      }
    };
    final OnClickListener startClickListener = new OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reads the stored start at click time, so the picker opens on the latest value rather
        // than the one present saw.
        showDatePicker(destination.startDateMillis, startListener);
      }
    };
    startDate.setOnClickListener(startClickListener);

    final OnDateSetListener endListener = new OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
          int dayOfMonth) {
        destination.setEndDateMillis(
            getDateAsUTCInMillis(year, monthOfYear, dayOfMonth));
        // Mirrors the start listener: an end earlier than the start pulls the start back to the
        // same day.
        if (destination.startDateMillis > destination.endDateMillis) {
          destination.setStartDateMillis(destination.endDateMillis);
        }
        present(destination);
      }
    };
    OnClickListener endClickListener = new OnClickListener() {
      @Override
      public void onClick(View view) {
        showDatePicker(destination.endDateMillis, endListener);
      }
    };
    endDate.setOnClickListener(endClickListener);

    destinationName.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            locationEditor.updateLocation(destination);
          }
        });
    removeButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            locationEditor.removeLocation(destination);
          }
        });
  }

  /**
   * Returns the UTC midnight of the given date in milliseconds.
   */
  private static long getDateAsUTCInMillis(int year, int monthOfYear, int dayOfMonth) {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    // clear() zeros the time fields getInstance filled from the current moment, so the result is
    // exactly midnight UTC; monthOfYear is zero-based as both DatePickerDialog and Calendar use.
    calendar.clear();
    calendar.set(year, monthOfYear, dayOfMonth);
    return calendar.getTimeInMillis();
  }

  /**
   * Shows a date picker initialized with the UTC date of {@code millis}.
   */
  private void showDatePicker(long millis, OnDateSetListener listener) {
    // Reading the fields in UTC matches how dates are stored; a calendar in a zone west of UTC
    // would show a UTC midnight as the previous day.
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    calendar.setTimeInMillis(millis);
    new DatePickerDialog(activity, listener, calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
  }
}
