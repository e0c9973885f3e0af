package unnamed;

/**
 * Resource ID of the array of colors used to generate the default avatar.
 */
public final class PaletteResIds
{
    /**
     * Raw resource ID of the color array that colorForName indexes.
     */
    public static final int paletteArrayRes;

    static
    {
        paletteArrayRes = 2131427337;
    }
}
