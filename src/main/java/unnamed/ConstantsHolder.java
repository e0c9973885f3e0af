/*
 * An uninstantiable holder: the private constructor blocks instances from outside code.
 */
package unnamed;

public final class ConstantsHolder {
    private ConstantsHolder() {
    }
}
