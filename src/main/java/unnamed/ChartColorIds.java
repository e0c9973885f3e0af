/*
 * Gathers color resource ids as static int constants in one class. Each field holds the same id as
 * its R.color counterpart, so a caller resolves it through Resources like any other color id.
 */
package unnamed;

/**
 * Color resource ids.
 */
public final class ChartColorIds {
    public static final int colorCurrent = R.color.colorCurrent;
    public static final int colorDefault = R.color.colorDefault;
    public static final int colorHigher = R.color.colorHigher;
    public static final int colorLower = R.color.colorLower;
    public static final int endColor = R.color.endColor;
    public static final int labelColor = R.color.labelColor;
    public static final int labeledColor = R.color.labeledColor;
    public static final int lineColor = R.color.lineColor;
    public static final int midColor = R.color.midColor;
    public static final int rectColor = R.color.rectColor;
    public static final int startColor = R.color.startColor;
    public static final int unlabeledColor = R.color.unlabeledColor;
}
