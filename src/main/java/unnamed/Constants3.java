/*
 * Holds no members, and its private constructor blocks instantiation outside the class.
 */
package unnamed;

public final class Constants3 {

    private Constants3() {
    }
}
