/*
 * Service initializer that runs Initializer.initialize on the given context at construction.
 */
package unnamed;

import android.content.Context;

public final class ServiceInitializer2 implements ServiceInitializer {

    ServiceInitializer2(Context args) {
        Initializer.initialize(args);
    }
}
