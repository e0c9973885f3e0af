/*
 * Events the maximizing view reports to its owner, plus an isOpen query.
 */
package unnamed;

public interface MaximizeCallback {
    void onDismiss();

    void onHide();

    void onReset();

    boolean isOpen();

    void onShow();
}
