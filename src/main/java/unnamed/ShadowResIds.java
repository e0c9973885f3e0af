package unnamed;

public final class ShadowResIds
{
    /**
     * Raw resource ID, assigned once when the class loads.
     */
    public static final int shadowLayoutRes;

    static
    {
        shadowLayoutRes = 2130968578;
    }
}
