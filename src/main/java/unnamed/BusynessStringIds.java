/*
 * Names the strings of the busyness display: labels from quietest to busiest plus unknown, a help
 * text, a plain label, and formats for an unavailable day and for the live description, all read
 * from R.string.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class BusynessStringIds {
    public static final int dayUnavailableFormat = R.string.dayUnavailableFormat;
    public static final int helpText = R.string.helpText;
    public static final int label = R.string.label;
    public static final int labelBusier = R.string.labelBusier;
    public static final int labelBusiest = R.string.labelBusiest;
    public static final int labelBusy = R.string.labelBusy;
    public static final int labelQuiet = R.string.labelQuiet;
    public static final int labelQuietest = R.string.labelQuietest;
    public static final int labelSteady = R.string.labelSteady;
    public static final int labelUnknown = R.string.labelUnknown;
    public static final int liveDescriptionFormat = R.string.liveDescriptionFormat;
}
