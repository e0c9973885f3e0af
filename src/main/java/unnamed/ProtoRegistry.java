/*
 * Holds no fields or methods, and a private constructor blocks outside instantiation.
 */
package unnamed;

public final class ProtoRegistry {
    private ProtoRegistry() {}
}
