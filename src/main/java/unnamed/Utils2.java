/*
 * Non-instantiable holder: the private constructor blocks creation, and no other members are
 * declared.
 */
package unnamed;

public final class Utils2
{
    private Utils2() {
    }
}
