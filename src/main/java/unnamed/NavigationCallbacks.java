package unnamed;

/**
 * Account and trip-list state that the deep-link listener interfaces check before acting.
 */
public interface NavigationCallbacks {
    boolean isAccountReady();
    boolean hasCurrentAccount();
    boolean hasLoadedTrips();
    void startAccountDownload();
}
