/*
 * Holds one fixed style resource id, the default for SendKitConfig.styleRes.
 */
package unnamed;

public final class SendKitThemeIds
{
    public static final int themeResId;

    static
    {
        themeResId = 2131952364;
    }
}
