/*
 * Empty holder whose private constructor blocks instantiation from outside the class.
 */
package unnamed;

public final class NoInstanceHolder {
    private NoInstanceHolder() {
    }
}
