/*
 * ServiceInitializer that hands the context to Gms.initialize; either checked exception passes
 * straight to the caller.
 */
package unnamed;

import android.content.Context;

public final class GmsInitializer implements ServiceInitializer {
    GmsInitializer() {
        super();
    }

    @Override
    public final void initialize(Context context) throws ServiceRepairableException, ServiceUnavailableException {
        Gms.initialize(context);
    }
}
