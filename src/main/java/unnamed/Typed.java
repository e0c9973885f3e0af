/*
 * Contract for objects reporting an integer kind through getKind.
 */
package unnamed;

public interface Typed {
    int getKind();
}
