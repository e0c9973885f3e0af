/*
 * Holds no members and has only a private constructor, so it cannot be instantiated from outside.
 */
package unnamed;

public final class ProtoHelper {
    private ProtoHelper() {}
}
