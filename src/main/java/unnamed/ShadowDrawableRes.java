package unnamed;

public final class ShadowDrawableRes
{
    /**
     * Raw ID of the drawable CircleIconDrawable tints and draws.
     */
    public static final int shadowDrawableRes;

    static
    {
        shadowDrawableRes = 2130837879;
    }
}
