/*
 * Contract for objects reporting an int size through getSize.
 */
package unnamed;

public interface Sized {
    int getSize();
}
