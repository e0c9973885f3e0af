/*
 * Names the string for each busyness level, from notBusy to veryBusy, plus the comparisons with
 * usual. The values come from R.string, so they follow the packaged resources.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class BusynessLevels {
    public static final int busierThanUsual = R.string.busierThanUsual;
    public static final int busy = R.string.busy;
    public static final int lessBusyThanUsual = R.string.lessBusyThanUsual;
    public static final int moderatelyBusy = R.string.moderatelyBusy;
    public static final int notBusy = R.string.notBusy;
    public static final int slightlyBusy = R.string.slightlyBusy;
    public static final int veryBusy = R.string.veryBusy;
}
