/*
 * Holds one integer constant, set in a static initializer.
 */
package unnamed;

public final class BadgeResIds
{
    public static final int badgeLayoutRes;

    static
    {
        badgeLayoutRes = 2131558897;
    }
}
