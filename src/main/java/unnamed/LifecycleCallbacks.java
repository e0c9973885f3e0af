/*
 * Lifecycle events a host, such as the headless fragment, forwards to listeners.
 */
package unnamed;

import android.os.Bundle;

public interface LifecycleCallbacks {
    void create(Bundle bundle);

    void start();

    void saveState(Bundle bundle);

    void stop();

    void destroy();
}
