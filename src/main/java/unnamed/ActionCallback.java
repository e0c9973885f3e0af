/*
 * Callback with one no-argument action method and no result.
 */
package unnamed;

public interface ActionCallback {
    void onAction();
}
