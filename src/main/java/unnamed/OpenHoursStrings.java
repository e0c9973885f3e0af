/*
 * String resource ids for opening-hours text, copied from R.string: labels and format strings for
 * open and closed states, plus a full and a short name for each weekday.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class OpenHoursStrings {
    /**
     * Every constant has the same name as its R.string entry, so renaming a resource means
     * renaming the constant here as well.
     */
    public static final int closedAtFormat = R.string.closedAtFormat;
    public static final int closedNowLabel = R.string.closedNowLabel;
    public static final int closedTodayLabel = R.string.closedTodayLabel;
    public static final int closesAtFormat = R.string.closesAtFormat;
    /**
     * The day names are in alphabetical order, not week order: Friday, Monday, Saturday, Sunday,
     * Thursday, Tuesday, Wednesday.
     */
    public static final int fridayFullName = R.string.fridayFullName;
    public static final int fridayShortName = R.string.fridayShortName;
    public static final int mondayFullName = R.string.mondayFullName;
    public static final int mondayShortName = R.string.mondayShortName;
    /**
     * Not every open or closed text is a format string: the Label ids are plain labels, while the
     * Format ids are format strings.
     */
    public static final int openAllDayLabel = R.string.openAllDayLabel;
    public static final int opensAtFormat = R.string.opensAtFormat;
    public static final int openUntilFormat = R.string.openUntilFormat;
    public static final int permanentlyClosedLabel = R.string.permanentlyClosedLabel;
    public static final int reopensAtFormat = R.string.reopensAtFormat;
    public static final int saturdayFullName = R.string.saturdayFullName;
    public static final int saturdayShortName = R.string.saturdayShortName;
    public static final int sundayFullName = R.string.sundayFullName;
    public static final int sundayShortName = R.string.sundayShortName;
    public static final int temporarilyClosedLabel = R.string.temporarilyClosedLabel;
    public static final int thursdayFullName = R.string.thursdayFullName;
    public static final int thursdayShortName = R.string.thursdayShortName;
    public static final int tuesdayFullName = R.string.tuesdayFullName;
    public static final int tuesdayShortName = R.string.tuesdayShortName;
    public static final int wednesdayFullName = R.string.wednesdayFullName;
    public static final int wednesdayShortName = R.string.wednesdayShortName;
}
