/*
 * Callback that applyUpdate invokes with each request's reason before installing its update.
 */
package unnamed;

public interface StepListener {
    void onStepFinished(int flags);
}
