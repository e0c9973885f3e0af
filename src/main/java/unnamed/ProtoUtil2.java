/*
 * Non-instantiable holder with no members besides its private constructor.
 */
package unnamed;

public final class ProtoUtil2 {
    private ProtoUtil2() {
    }
}
