/*
 * Binds a recent account's row as AccountViewBinder does, passing the loaders through unchanged,
 * but with showsAddress returning false.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

/** Shows a recent account by its name only. */
public final class RecentAccountViewBinder extends AccountViewBinder {
    public RecentAccountViewBinder(Context context, GoogleApiClient apiClient, PlaceholderProvider avatarLoader, PlaceholderProvider ownerLoader) {
        super(context, apiClient, avatarLoader, ownerLoader);
    }

    @Override
    protected final boolean showsAddress() {
        return false;
    }
}
