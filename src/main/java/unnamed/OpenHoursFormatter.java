package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.travel.onthego.libs.styles.TypefaceSpan;

import java.util.Locale;

/**
 * Formatter that formats open hours info.
 */
public final class OpenHoursFormatter {

  /**
   * Current locale.
   */
  public Locale locale;

  /**
   * The typefaceloader to load typeface information.
   */
  public TypefaceFactory typefaceLoader;

  /**
   * The application context used for resources and time formatting.
   */
  public final Application localContext;

  /**
   * The color for highlighted times.
   */
  public final int highlightColor;
  /**
   * The open hours status label color.
   */
  public final int accentColor;
  /**
   * The closed hours status label color.
   */
  public final int primaryColor;
  /**
   * The closing soon status label color.
   */
  public final int secondaryColor;

  /**
   * The constructor with color information.
   *
   * @param context        the application
   * @param highlightColor the color for highlighted times
   * @param accentColor    the color for open hours status label
   * @param primaryColor   the color for closed hours status label
   * @param secondaryColor the color for closing soon status label
   */
  public OpenHoursFormatter(Application context, int highlightColor, int accentColor, int primaryColor,
                            int secondaryColor) {
    ((FormatterRegistrar) ((AppComponent) context).injectorProvider.get()).register(this);
    // The registration call above runs before these assignments, so anything it does sees
    // localContext and the colors still unset (null and 0).
    localContext = context;
    this.highlightColor = highlightColor;
    this.accentColor = accentColor;
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
  }

  /**
   * Get formatted open hours status.
   * @param  openHours the open hours description
   *
   * @return the formatted string with open hours info
   */
  public CharSequence formatStatus(OpenHours openHours) {
    // No context is available
    if (localContext == null) {
      Logger.d("Context is null");
      return "";
    }
    // get current open hours status
    OpenHoursStatus openHoursStatus = openHours.getStatus();
    // there is no open hours data available
    if (openHoursStatus == null || openHoursStatus.statusCode == 0) {
      // A status code of 0 is treated the same as a null status, and the caller gets an empty
      // string rather than null.
      return "";
    }
    // get open hours header
    String openHoursHeader = localContext.getString(OpenHoursStrings.closedNowLabel).toUpperCase(locale);

    // prepare format for status string
    SpannableStringBuilder formattedString = new SpannableStringBuilder();
    // Status codes start at 1.
    switch (openHoursStatus.statusCode - 1) {
      case 0:
        formattedString.append(localContext.getString(OpenHoursStrings.permanentlyClosedLabel).toUpperCase(locale));
        // Span flags of 0 are used throughout, and each span covers the whole text appended so
        // far.
        formattedString.setSpan(new ForegroundColorSpan(primaryColor), 0, formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                formattedString.length(), 0);
        break;
      case 1:
        formattedString.append(localContext.getString(OpenHoursStrings.temporarilyClosedLabel).toUpperCase(locale));
        formattedString.setSpan(new ForegroundColorSpan(primaryColor), 0, formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                formattedString.length(), 0);
        break;
      case 2:
        formattedString.append(localContext.getString(OpenHoursStrings.closedTodayLabel).toUpperCase(locale));
        formattedString.setSpan(new ForegroundColorSpan(primaryColor), 0, formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                formattedString.length(), 0);
        break;
      case 3:
        formattedString.append(localContext.getString(OpenHoursStrings.openAllDayLabel).toUpperCase(locale));
        formattedString.setSpan(new ForegroundColorSpan(accentColor), 0, formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                formattedString.length(), 0);
        break;
      case 4:
        formattedString.append(localContext.getString(OpenHoursStrings.openUntilFormat, formatEnd(openHoursStatus.currentInterval))
                .toUpperCase(locale));
        formattedString.setSpan(new ForegroundColorSpan(accentColor), 0, formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                formattedString.length(), 0);
        break;
      case 5:
        CharSequence closesAtString = localContext.getString(OpenHoursStrings.closesAtFormat,
                formatEnd(openHoursStatus.currentInterval)).toUpperCase(locale);
        // This text is not uppercased, unlike the closes-at part before it.
        CharSequence nextOpensAtString = localContext.getString(OpenHoursStrings.reopensAtFormat, formatStart(openHoursStatus
                .nextInterval));
        formattedString.append(closesAtString).append(" ").append(nextOpensAtString);
        // Only the closes-at part gets the accent color and bold face. Styling of the rest starts
        // at closesAtString.length() + 1, which skips the single space. For example, "CLOSES 5 PM"
        // is 11 chars, so the reopens text is styled from index 12.
        formattedString.setSpan(new ForegroundColorSpan(accentColor), 0, closesAtString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                closesAtString.length(), 0);
        formattedString.setSpan(new ForegroundColorSpan(highlightColor), closesAtString.length() + 1,
                formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_MEDIUM",
                Typeface.NORMAL)), closesAtString.length() + 1, formattedString.length(), 0);
        break;
      case 6:
        // append open hours header
        formattedString.append(openHoursHeader).append(" ");
        // The header span stops at the header's length, so the trailing space gets neither color
        // nor typeface.
        formattedString.setSpan(new ForegroundColorSpan(primaryColor), 0, openHoursHeader.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                openHoursHeader.length(), 0);
        // append next open time info
        formattedString.append(localContext.getString(OpenHoursStrings.reopensAtFormat,
                formatStart(openHoursStatus.nextInterval)));
        formattedString.setSpan(new ForegroundColorSpan(highlightColor), openHoursHeader.length() + 1,
                formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_MEDIUM",
                Typeface.NORMAL)),
                openHoursHeader.length() + 1, formattedString.length(), 0);
        break;
      case 7:
        // append open hours header
        formattedString.append(openHoursHeader).append(" ");
        formattedString.setSpan(new ForegroundColorSpan(primaryColor), 0, openHoursHeader.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                openHoursHeader.length(), 0);
        // append next open time info
        formattedString.append(localContext.getString(OpenHoursStrings.opensAtFormat,
                formatStart(openHoursStatus.nextInterval)));
        formattedString.setSpan(new ForegroundColorSpan(highlightColor), openHoursHeader.length() + 1,
                formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_MEDIUM",
                Typeface.NORMAL)),
                openHoursHeader.length() + 1, formattedString.length(), 0);
        break;
      case 8:
        // The header is reassigned so that the offset openHoursHeader.length() + 1 below points
        // past the closes-at text and its space.
        openHoursHeader = localContext.getString(OpenHoursStrings.closesAtFormat,
                formatEnd(openHoursStatus.currentInterval)).toUpperCase(locale);
        formattedString.append(openHoursHeader).append(" ");
        // Unlike case 6, this span runs to formattedString.length(), so it also covers the
        // trailing space.
        formattedString.setSpan(new ForegroundColorSpan(secondaryColor), 0, formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0, formattedString.length(), 0);
        CharSequence nextOpensAt = localContext.getString(OpenHoursStrings.reopensAtFormat, formatStart(openHoursStatus.nextInterval));
        formattedString.append(nextOpensAt);
        formattedString.setSpan(new ForegroundColorSpan(highlightColor), openHoursHeader.length() + 1,
                formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_MEDIUM",
                Typeface.NORMAL)),
                openHoursHeader.length() + 1, formattedString.length(), 0);
        break;
      case 9:
        openHoursHeader = localContext.getString(OpenHoursStrings.openUntilFormat,
                formatEnd(openHoursStatus.currentInterval)).toUpperCase(locale);
        // No space is appended because nothing follows this text.
        formattedString.append(openHoursHeader);
        formattedString.setSpan(new ForegroundColorSpan(secondaryColor), 0,
                formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0,
                formattedString.length(), 0);
        break;
      case 10:
        openHoursHeader = localContext.getString(OpenHoursStrings.closedAtFormat,
                formatEnd(openHoursStatus.currentInterval)).toUpperCase(locale);
        formattedString.append(openHoursHeader);
        formattedString.setSpan(new ForegroundColorSpan(primaryColor), 0, formattedString.length(), 0);
        formattedString.setSpan(new TypefaceSpan(typefaceLoader.createTypeface(localContext, "ROBOTO_CONDENSED",
                Typeface.BOLD)), 0, formattedString.length(), 0);
        break;
      // An unknown code falls through here and yields an empty SpannableString.
      default:
        // do nothing
        break;
    }
    // This copies the builder's text and spans into a non-editable SpannableString.
    return new SpannableString(formattedString);
  }

  /**
   * Convenience method to get start time of interval.
   *
   * @param interval the interval to get start time from
   * @return the formatted start time of the interval
   */
  private CharSequence formatStart(TimeInterval interval) {
    // A null interval produces an empty time, so the surrounding format string still renders.
    if (interval == null) {
      Logger.d("Trying to get start time from null time interval");
      return "";
    }
    // The time is formatted in the interval's own time zone, which is the zone its calendars were
    // built in.
    return DateTimeFormatter.formatTime(localContext, interval.startTime.getTimeInMillis(),
      interval.timeZone);

  }

  /**
   * Convenience method to get end time of interval.
   *
   * @param interval the interval to get end time from
   * @return the formatted end time of the interval
   */
  private CharSequence formatEnd(TimeInterval interval) {
    if (interval == null) {
      Logger.d("Trying to get end time from null time interval");
      return "";
    }
    return DateTimeFormatter.formatTime(localContext, interval.endTime.getTimeInMillis(), interval.timeZone);
  }
}
