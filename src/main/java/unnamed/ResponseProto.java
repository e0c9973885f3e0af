/*
 * Holds no members, and its only constructor is private, so it can't be instantiated from outside.
 */
package unnamed;

public final class ResponseProto {
    private ResponseProto() {
    }
}
