/*
 * A host that forwards its lifecycle events to listeners added here.
 */
package unnamed;

public interface LifecycleHost {
    void addLifecycleListener(LifecycleCallbacks lifecycleCallbacks);
}
