/*
 * Holds no members; the private constructor stops instantiation.
 */
package unnamed;

public final class ViewConstants
{
    private ViewConstants(){}
}
