/*
 * Holds two avatar dimension ids and three fraction ids; the fraction ones name R.fraction
 * entries, which are read with getFraction rather than as dimensions.
 */
package unnamed;

/**
 * Dimension resource ids and fraction resource ids.
 */
public final class DimensionResources {
    public static final int AVATAR_SIZE = R.dimen.AVATAR_SIZE;
    public static final int BORDER_WIDTH = R.dimen.BORDER_WIDTH;
    public static final int ONE_CHAR_SCALE = R.fraction.ONE_CHAR_SCALE;
    public static final int THREE_CHAR_SCALE = R.fraction.THREE_CHAR_SCALE;
    public static final int TWO_CHAR_SCALE = R.fraction.TWO_CHAR_SCALE;
}
