/*
 * Holds a section of landmark headers together with the boolean flag that LandmarkLoader sets from
 * the trip record's segment check.
 */
package unnamed;

public final class LandmarkResult {

    public TripSection entities;
    public boolean complete;

    public LandmarkResult(TripSection entities, boolean complete) {
        this.entities = entities;
        this.complete = complete;
    }
}
