/*
 * Single-method callback with one no-argument action hook.
 */
package unnamed;

public interface InputFocusCallback {
    void onAction();
}
