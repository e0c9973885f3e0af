/*
 * Navigation callbacks extended with a hook that receives a trip id string.
 */
package unnamed;

public interface ActionHandler extends NavigationCallbacks {
    void onTripIdReceived(String str);
}
