package unnamed;

/** Holds the app's health metrics, which the application prepares and starts. */
public final class ServiceHelper {
    public final PrimesInitState scheduler;

    public ServiceHelper(PrimesInitState scheduler) {
        this.scheduler = scheduler;
    }
}
