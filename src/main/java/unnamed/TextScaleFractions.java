package unnamed;

/**
 * Fractions for scaling the default avatar text size.
 * The defaultFraction is used for monograms of one character.
 * The threeCharFraction is used for monograms of 3 characters.
 * The twoCharFraction is used for monograms of 2 characters.
 *
 */
public final class TextScaleFractions
{
    /**
     * Read with getFraction(id, 1, 1) in textSizeFor, so each is a plain multiplier of the
     * diameter.
     */
    public static final int defaultFraction;
    public static final int threeCharFraction;
    public static final int twoCharFraction;

    static
    {
        defaultFraction = 2131689476;
        threeCharFraction = 2131689477;
        twoCharFraction = 2131689478;
    }
}
