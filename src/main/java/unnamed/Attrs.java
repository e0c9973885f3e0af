package unnamed;

/**
 * Attribute resource ids and styleable attribute arrays and their indexes.
 */
public final class Attrs {
    public static final int editTextStyle = R.attr.editTextStyle;
    public static final int[] expandableTextView = R.styleable.expandableTextView;
    public static final int expandableTextViewMaxLines = R.styleable.expandableTextView_maxLines;
    public static final int[] flightTimesView = R.styleable.flightTimesView;
    public static final int flightTimesViewTimeFormat = R.styleable.flightTimesView_timeFormat;
}
