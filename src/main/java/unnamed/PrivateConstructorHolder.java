/*
 * Class with no members whose private constructor prevents instantiation from outside.
 */
package unnamed;

public final class PrivateConstructorHolder {
    private PrivateConstructorHolder() {
    }
}
