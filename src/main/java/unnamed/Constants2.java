/*
 * Holds no members, and the private constructor blocks instantiation.
 */
package unnamed;

public final class Constants2 {
    private Constants2() {
    }
}
