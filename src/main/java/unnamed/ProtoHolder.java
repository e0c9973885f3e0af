/*
 * An empty holder class; its private constructor blocks outside instantiation.
 */
package unnamed;

public final class ProtoHolder {
    private ProtoHolder() {
    }
}
