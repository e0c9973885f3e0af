/*
 * One-step setup of a service against a Context; it may fail with either of two exceptions.
 */
package unnamed;

import android.content.Context;

public interface ServiceInitializer {
    void initialize(Context context) throws ServiceRepairableException, ServiceUnavailableException;
}
