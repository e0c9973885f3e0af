/*
 * Non-instantiable holder with no members besides its private constructor.
 */
package unnamed;

public final class Helpers2 {
    private Helpers2() {
    }
}
