package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.apps.travel.onthego.libs.model.CivilTime;

import unnamed.Attrs;
import unnamed.DateTimeFormatter;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.TextAppearances;
import unnamed.Timestamp;
import unnamed.ViewIds;

/**
 * Custom view which displays the time, labels and date line of a single flight event.
 *
 * A styled attribute selects which of two format strings is used for the displayed time.
 */
public class FlightTimesView extends LinearLayout {

  /**
   * These are string resource ids used as format strings. bindFlight passes the formatted time as
   * their single argument.
   */
  public static final int defaultAppearance = Strings.flightTimeFormat;
  public static final int alternateAppearance = Strings.flightTimeAlternateFormat;
  public int currentAppearance = defaultAppearance;

  public TextView dayOffsetView;
  public TextView timeView;
  public TextView airportCodeView;
  public TextView primaryLabel;
  public TextView secondaryLabel;

  /**
   * Without attributes, the default time format is kept.
   */
  public FlightTimesView(Context context) {
    super(context);
    applyAttributes(null);
  }

  public FlightTimesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  public FlightTimesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyAttributes(attrs);
  }

  private void applyAttributes(final AttributeSet attributeSet) {
    if (attributeSet != null) {
      final TypedArray styles =
          getContext().getTheme().obtainStyledAttributes(attributeSet, Attrs.flightTimesView, 0, 0);

      try {
        // Any value other than 1 selects the default format, including 0 when the attribute is
        // absent.
        int timeFormat = styles.getInteger(Attrs.flightTimesViewTimeFormat, 0);

        // Right now there are only two options for the time format.
        if (timeFormat != 1) {
          currentAppearance = defaultAppearance;
        } else {
          currentAppearance = alternateAppearance;
        }
      } finally {
        styles.recycle();
      }
    }

    this.setOrientation(HORIZONTAL);

    // Inflation attaches the layout to this view. The lookups below only find their views after
    // this call.
    inflate(getContext(), Layouts.flightTimesView, this);

    timeView = (TextView) findViewById(ViewIds.flightTime);
    airportCodeView = (TextView) findViewById(ViewIds.flightAirportCode);
    dayOffsetView = (TextView) findViewById(ViewIds.flightDayOffset);
    primaryLabel = (TextView) findViewById(ViewIds.flightPrimaryLabel);
    secondaryLabel = (TextView) findViewById(ViewIds.flightSecondaryLabel);
  }

  /**
   * Sets the primary label of the event.
   */
  public final void setPrimaryLabel(String label) {
    primaryLabel.setText(label);
  }

  /**
   * Sets the secondary label of the event.
   */
  public final void setSecondaryLabel(String label) {
    secondaryLabel.setText(label);
  }

  /**
   * Shows the time of the event, a day offset line when the two times differ, and a styled
   * date line chosen by the info level.
   */
  public final void bindFlight(
      Timestamp mainTime, Timestamp otherTime, int currentInfoLevel, Locale locale) {
    bindTimes(mainTime.millis, otherTime == null ? null : otherTime.millis, currentInfoLevel,
        locale);
  }

  /**
   * Shows the scheduled time, or the actual one when it differs, as bindFlight does; the older
   * itinerary screens call this with civil times and the flight's status.
   */
  public final void setTimes(CivilTime scheduled, CivilTime actual, int status) {
    bindTimes(scheduled.civilMillis, actual == null ? null : actual.civilMillis, status,
        getResources().getConfiguration().locale);
  }

  /** Shows the terminal in the primary label. */
  public final void setTerminal(String terminal) {
    setPrimaryLabel(terminal);
  }

  /** Shows the gate in the secondary label. */
  public final void setGate(String gate) {
    setSecondaryLabel(gate);
  }

  private void bindTimes(long mainTime, Long otherTime, int currentInfoLevel, Locale locale) {

    long time = mainTime;

    // mainTime must be non-null. With no other time, or an equal one, the offset line is hidden
    // and mainTime is shown.
    if (otherTime == null || mainTime == otherTime) {
      dayOffsetView.setVisibility(GONE);
    } else {
      // The offset line shows the date of mainTime, while the time and date line below switch to
      // otherTime.
      String arrivalDayString = DateTimeFormatter.formatDate(getContext(), locale, mainTime);
      dayOffsetView.setText(getResources().getString(Strings.flightDayOffsetFormat, arrivalDayString));
      dayOffsetView.setVisibility(VISIBLE);
      time = otherTime;
    }

    String timeString =
        DateTimeFormatter.formatTimeInUtc(getContext(), time);

    timeView.setText(getResources().getString(currentAppearance, timeString));

    String stopDateString = DateTimeFormatter.formatDate(getContext(), locale, time);

    // The list holds one entry, so the join yields only the date string, with no separator.
    List<String> airportInfo = new ArrayList<>();
    airportInfo.add(stopDateString);

    airportCodeView.setText(TextUtils.join(", ", airportInfo));

    // Levels 1 and 2 use the low style and levels 3 and 4 the high style. Any other level, such as
    // 0 or 5, uses the none style.
    switch (currentInfoLevel) {
      case 1:
      case 2:
        airportCodeView.setTextAppearance(getContext(), TextAppearances.flightTimesLevelLow);
        break;
      case 3:
      case 4:
        airportCodeView.setTextAppearance(getContext(), TextAppearances.flightTimesLevelHigh);
        break;
      default:
        airportCodeView.setTextAppearance(getContext(), TextAppearances.flightTimesLevelNone);
        break;
    }
  }
}
