/*
 * Holds no members, and the private constructor blocks instantiation.
 */
package unnamed;

public final class Helper {
    private Helper() {
    }
}
