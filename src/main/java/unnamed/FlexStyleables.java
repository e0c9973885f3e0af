/*
 * Re-exports the flexLayoutParams styleable array and the indexes of its layout_expanded,
 * layout_flags, layout_priority and layout_wrapBefore attributes in that array.
 */
package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class FlexStyleables {
    public static final int[] flexLayoutParams = R.styleable.flexLayoutParams;
    public static final int flexLayoutParamsExpanded = R.styleable.flexLayoutParams_layout_expanded;
    public static final int flexLayoutParamsFlags = R.styleable.flexLayoutParams_layout_flags;
    public static final int flexLayoutParamsPriority = R.styleable.flexLayoutParams_layout_priority;
    public static final int flexLayoutParamsWrapBefore = R.styleable.flexLayoutParams_layout_wrapBefore;
}
