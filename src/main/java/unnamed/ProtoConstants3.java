/*
 * Holds no members; the private constructor blocks instantiation from outside the class.
 */
package unnamed;

public final class ProtoConstants3 {
    private ProtoConstants3() {
    }
}
