/*
 * Holds one integer constant, set in a static initializer.
 */
package unnamed;

public final class ChipResIds
{
    public static final int chipLayoutRes;

    static
    {
        chipLayoutRes = 2132082700;
    }
}
