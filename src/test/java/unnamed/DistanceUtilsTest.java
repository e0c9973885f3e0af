/*
 * Checks DistanceUtils.distanceMeters on one known city pair and on two identical points.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The 25 km arrival and day-plan notifications rest on this distance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DistanceUtilsTest {

    @Test
    public void distanceBetweenParisAndLondonIsAbout344Km() {
        float meters = DistanceUtils.distanceMeters(48.8566, 2.3522, 51.5074, -0.1278);
        // Paris to London is expected to be 343.9 km, give or take 1.5 km; identical points must
        // give exactly 0.
        assertEquals(343_900f, meters, 1_500f);
        assertEquals(0f, DistanceUtils.distanceMeters(1, 2, 1, 2), 0f);
    }
}
