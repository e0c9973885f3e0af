/*
 * Holds nothing; the private constructor prevents instantiation.
 */
package unnamed;

public final class Constants {
    private Constants() {
    }
}
