/*
 * Answers, on the main thread, whether the owner's current location listener has a heading ready,
 * and returns false while no listener is set.
 */
package unnamed;

/**
 * Reports whether the location listener has a heading ready.
 */
final class LocationHeadingSource implements LocationIndicatorController {

    public final MyLocationController owner;

    LocationHeadingSource(MyLocationController owner) {
        this.owner = owner;
    }

    @Override
    public boolean isDirectionAvailable() {
        MainThreadChecker.DEFAULT.assertCalled();
        // The listener is read from the owner on each call, so one set later through setListener
        // is seen.
        if (owner.locationListener != null) {
            return owner.locationListener.isHeadingReady();
        }
        return false;
    }
}
