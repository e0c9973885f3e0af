/*
 * Supplies SharingConfig: the one bound in the context through ServiceBinder if there is one,
 * otherwise a new DefaultSharingConfig created on each get.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Supplier;

final class SharingConfigSupplier implements Supplier {
    public final Context context;

    @Override
    public final Object get() {
        Context context = this.context;
        SharingConfig sharingConfig = (SharingConfig) ServiceBinder.getOptional(context, SharingConfig.class);
        return sharingConfig != null ? sharingConfig : new DefaultSharingConfig(context);
    }

    SharingConfigSupplier(Context context) {
        this.context = context;
    }
}
