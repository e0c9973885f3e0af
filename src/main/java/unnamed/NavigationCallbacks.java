package unnamed;

/**
 * Visibility, back-navigation and lifecycle queries shared by the listener interfaces.
 */
public interface NavigationCallbacks {
    boolean isVisible();
    boolean canGoBack();
    boolean hasPendingAction();
    void onDestroy();
}
