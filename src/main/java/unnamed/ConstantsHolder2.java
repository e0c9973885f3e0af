/*
 * Declares no members, and its private constructor prevents creating instances from outside the
 * class.
 */
package unnamed;

public final class ConstantsHolder2 {
    private ConstantsHolder2() {
    }
}
