/*
 * Pairs a landmark name with an integer index in unchangeable fields.
 */
package unnamed;

public final class LandmarkRef {
    public final String name;
    public final int index;

    public LandmarkRef(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
