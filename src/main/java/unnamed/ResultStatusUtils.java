/*
 * Final class with only a private constructor, so no code outside it can create an instance.
 */
package unnamed;

public final class ResultStatusUtils {
    private ResultStatusUtils() {
    }
}
