/*
 * Declares no members, and its private constructor stops instantiation from outside the class.
 */
package unnamed;

public final class Helpers {
    private Helpers() {
    }
}
