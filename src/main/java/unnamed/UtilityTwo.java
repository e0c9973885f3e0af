/*
 * It has no members, and the private constructor keeps other code from making instances.
 */
package unnamed;

public final class UtilityTwo {
    private UtilityTwo() {
    }
}
