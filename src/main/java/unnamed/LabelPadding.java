/*
 * Immutable padding value holding a code and an inset; the private constructor makes
 * defaultInstance, with ValueUtils.DEFAULT_CODE, the only way to get one.
 */
package unnamed;

public final class LabelPadding {
    public final int code;
    public final double inset;

    private LabelPadding(
            final int code,
            final double inset
    ) {
        this.code = code;
        this.inset = 0;
    }

    public static LabelPadding defaultInstance() {
        return new LabelPadding(
                ValueUtils.DEFAULT_CODE,
                0
        );
    }
}
