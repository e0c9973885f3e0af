/*
 * Re-exports the flowLayout styleable array and the indexes of its columnSpacing and rowSpacing
 * attributes in that array.
 */
package unnamed;

/**
 * Styleable attribute arrays and their indexes.
 */
public final class FlowStyleables {
    public static final int[] flowLayout = R.styleable.flowLayout;
    public static final int flowLayoutColumnSpacing = R.styleable.flowLayout_columnSpacing;
    public static final int flowLayoutRowSpacing = R.styleable.flowLayout_rowSpacing;
}
