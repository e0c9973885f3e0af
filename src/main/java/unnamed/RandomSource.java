/*
 * Holds a PlaceRepository together with its own Random instance.
 */
package unnamed;

import java.util.Random;

public final class RandomSource {

    public final PlaceRepository store;
    public final Random random = new Random();

    public RandomSource(PlaceRepository store) {
        this.store = store;
    }

}
